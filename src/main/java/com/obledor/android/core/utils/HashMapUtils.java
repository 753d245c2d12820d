package com.obledor.android.core.utils;

import java.util.ArrayList;
import java.util.HashMap;

public class HashMapUtils {

	/**
	 * Keeps one key per distinct value and removes the rest. Which key survives depends on the
	 * HashMap's iteration order. The map is modified in place and returned. Keys are compared by
	 * their toString().
	 */
	public static HashMap<Object, Integer> removedRepeatedElementsBasedOnIntValues(HashMap<Object, Integer> map){
		// Iterate over copies of the keys so entries can be removed from the map
		for(Object x: new ArrayList<>(map.keySet())){
		    for(Object y: new ArrayList<>(map.keySet())){
		    	if(map.containsKey(x) && map.containsKey(y) && !x.toString().equals(y.toString()))
		            if(map.get(x).intValue()==map.get(y).intValue())
		            	map.remove(y);
		    }
		}
		return map;
	}

	/**
	 * String version of the method above; a null value throws NullPointerException in equals.
	 */
	public static HashMap<String, String> removedRepeatedElementsBasedOnStringValues(HashMap<String, String> map){
		// Iterate over copies of the keys so entries can be removed from the map
		for(String x: new ArrayList<>(map.keySet())){
			for(String y: new ArrayList<>(map.keySet())){
				if(map.containsKey(x) && map.containsKey(y) && !x.equals(y))
					if(map.get(x).equals(map.get(y)))
						map.remove(y);
			}
		}
		return map;
	}

}
