/*
 * Callback for loading a domain list, told when loading starts, when the list arrives, or when it
 * fails.
 */
package app.callbacks;

import java.util.List;

import za.co.melvono.africanbank.customnetwork.Objects.Responses.ResponseSelvoNorIdDomainList;

/**
 * Domain list callback
 */
public interface DomainListListener {
	void onDomainListRequested();

	void onDomainListLoaded(List<ResponseSelvoNorIdDomainList.Domain> domainList);

	void onDomainListError();
}
