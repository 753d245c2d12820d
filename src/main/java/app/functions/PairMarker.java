package app.functions;

/** Declares no methods; parameterized by two types. */
public interface PairMarker<T1, T2> {}
