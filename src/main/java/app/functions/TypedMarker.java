package app.functions;

/** Declares no methods; parameterized by one type. */
public interface TypedMarker<T> {}
