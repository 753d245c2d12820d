/*
 * Describes an input field with size limits and constraints, holding the user's typed response.
 */
package com.fensatia.sdk;

import java.util.List;

public interface TextBox {
	String getLabel();

	List<String> getConstraints();

	int getMinSize();

	int getMaxSize();

	String getUserResponse();

	void setUserResponse(String userResponse);
	
	String getText();
}
