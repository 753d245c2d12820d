package app.functions;

/** Declares no methods. */
public interface Marker {}
