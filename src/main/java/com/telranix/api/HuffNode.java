/*
 * Node of the binary code tree; a value of 0xFFFF means no char is stored.
 */
package com.telranix.api;

class HuffNode {

    public char value = 0xFFFF;
    public HuffNode left;
    public HuffNode right;
}
