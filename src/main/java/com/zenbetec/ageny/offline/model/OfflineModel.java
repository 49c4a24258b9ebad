/*
 * Empty model for the offline screen: it declares no members of its own.
 */
package com.zenbetec.ageny.offline.model;

import com.zenbetec.ageny.offline.contract.OfflineContract;

public class OfflineModel implements OfflineContract.Model {
}
