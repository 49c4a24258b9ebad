/*
 * Fills the contact Model role; the empty interface requires no members here.
 */
package com.zenbetec.ageny.fragment.contact.model;

import com.zenbetec.ageny.fragment.contact.contract.ContactContract;

public class ContactModel implements ContactContract.Model {
}
