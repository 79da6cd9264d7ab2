package com.zalvilor.speed.tms.widget.address_select;

import android.content.Context;

import com.zalvilor.speed.tms.widget.address_select.db.manager.AddressDictManager;

/**
 * Entry to the local region dictionary: holds the AddressDictManager that reads and writes it.
 */
public class AddressSelector {

    private final AddressDictManager addressDictManager;

    public AddressSelector(Context context) {
        this.addressDictManager = new AddressDictManager(context);
    }

    public AddressDictManager getAddressDictManager() {
        return addressDictManager;
    }
}
