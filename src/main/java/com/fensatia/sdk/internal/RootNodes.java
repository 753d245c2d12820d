/*
 * Declares twelve NodeId constants, each built from an empty string; as interface fields they are
 * implicitly public, static and final.
 */
package com.fensatia.sdk.internal;

public interface RootNodes
{
	NodeId FIRST = new NodeId("");
	NodeId SECOND = new NodeId("");
	NodeId THIRD = new NodeId("");
	NodeId FOURTH = new NodeId("");
	NodeId FIFTH = new NodeId("");
	NodeId SIXTH = new NodeId("");
	NodeId SEVENTH = new NodeId("");
	NodeId EIGHTH = new NodeId("");
	NodeId NINTH = new NodeId("");
	NodeId TENTH = new NodeId("");
	NodeId ELEVENTH = new NodeId("");
	NodeId TWELFTH = new NodeId("");
}
