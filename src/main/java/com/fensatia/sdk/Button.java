/*
 * Describes one selectable answer on an auth: its label, role, selection state, and whether a PIN
 * must be set with setPin before the auth is answered.
 */
package com.fensatia.sdk;

import java.lang.reflect.InvocationTargetException;

public interface Button {

	String getLabel();

	String getRole();

	void select();

	boolean isSelected() throws IllegalAccessException, InvocationTargetException, NoSuchMethodException;

	boolean isPinRequired();

	boolean isValidationRequired() throws IllegalAccessException, InvocationTargetException, NoSuchMethodException;

	void setPin(String pin);
	
	String getPin();
}
