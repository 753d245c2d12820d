/*
 * Declares the quantizer modes, NONE and OCTREE, as an enum nested in the interface.
 */
package app.quantize;

public interface Quantization {
enum QuantizerMode {
    NONE,
    OCTREE;
}
}
