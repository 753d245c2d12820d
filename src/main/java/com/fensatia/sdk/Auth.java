package com.fensatia.sdk;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * A single authentication request received from a service, with the content and buttons that make
 * up its response.
 */
public interface Auth {
	/**
	 * @return the unique id of the auth
	 */
	String getId();

	/**
	 * @return the category of the auth
	 */
	AuthCategory getCategory();

	/**
	 * @return the {@code ServiceId} that the Auth message was sent from
	 */
	String getServiceId();

	/**
	 * @return the multi-factor type for the auth
	 */
	MultiFactorType getMultiFactorType();

	/**
	 * @return the timestamp when the auth was received
	 */
	long getTimestamp() throws IllegalAccessException, InvocationTargetException, NoSuchMethodException;

	/**
	 * @return the title for the auth
	 */
	String getTitle();

	/**
	 * @return the text for the auth
	 */
	String getText();

	/**
	 * @return the names and values for the auth
	 */
	List<NameValue> getNameValues();

	/**
	 * @return the text boxes for the auth
	 */
	List<TextBox> getTextBoxes();

	/**
	 * @return the buttons for the auth
	 */
	List<Button> getButtons();
	
	/**
	 * Returns the button the user chose to answer the auth.
	 */
	Button getSelectedButton();
}
