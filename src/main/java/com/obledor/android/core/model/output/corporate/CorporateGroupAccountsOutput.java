/*
 * Describes one corporate group of accounts: its identifier, name and order value, plus the
 * customer products it contains, along with the base output's error, status, extended properties
 * and headers. All fields are set together by the single constructor. Each field has its own
 * getter and setter, with no checks tying them to one another.
 */
package com.obledor.android.core.model.output.corporate;

import com.obledor.android.core.model.network.objects.generic.ErrorObj;
import com.obledor.android.core.model.network.objects.generic.ExtendedPropertie;
import com.obledor.android.core.model.network.objects.products.CustomerProduct;
import com.obledor.android.core.model.output.BaseOutput;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CorporateGroupAccountsOutput extends BaseOutput {

    /**
     * The sole constructor overwrites this empty list, so passing null there leaves the field null
     * rather than empty.
     */
    private ArrayList<CustomerProduct> lstAccounts = new ArrayList<>();

    private Integer idGroup;
    private String name;
    /**
     * A boxed Integer that may be null; nothing in this class sorts groups or accounts by it.
     */
    private Integer order;

    public CorporateGroupAccountsOutput(ErrorObj error, String status, List<ExtendedPropertie> extendedProperties, HashMap<String, List<String>> headers, ArrayList<CustomerProduct> lstAccounts, Integer idGroup, String name, Integer order) {
        super(error, status, extendedProperties, headers);
        this.lstAccounts = lstAccounts;
        this.idGroup = idGroup;
        this.name = name;
        this.order = order;
    }

    public Integer getIdGroup() {
        return idGroup;
    }

    public ArrayList<CustomerProduct> getLstAccounts() {
        return lstAccounts;
    }

    public String getName() {
        return name;
    }

    public Integer getOrder() {
        return order;
    }

    public void setIdGroup(Integer idGroup) {
        this.idGroup = idGroup;
    }

    public void setLstAccounts(ArrayList<CustomerProduct> lstAccounts) {
        this.lstAccounts = lstAccounts;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    /**
     * Only the name is quoted, while the numbers and the list are not, so a null name prints as
     * 'null'.
     */
    @Override
    public String toString() {
        return "CorporateGroupAccountsOutput{" + "lstAccounts=" + lstAccounts + ", idGroup=" + idGroup + ", name='" + name + '\'' + ", order=" + order + '}';
    }
}
