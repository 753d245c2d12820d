package com.telranix.api;

/**
 * One Huffman code: its length in bits and the bits themselves, MSB first.
 */
class HuffInfo {

    public final int bitCount;
    /**
     * Only the low bitCount bits count. Example: bitCount 3 with binary 5 is the code 101.
     */
    public final int binary;

    HuffInfo( int bitCount, int binary ) {
	this.bitCount = bitCount;
	this.binary = binary;
    }
}
