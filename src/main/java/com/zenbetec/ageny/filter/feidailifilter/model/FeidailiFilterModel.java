/*
 * Implements the contract's Model with only an empty constructor, and it holds no state.
 */
package com.zenbetec.ageny.filter.feidailifilter.model;

import com.zenbetec.ageny.filter.feidailifilter.contract.FeidailiFilterContract;

public class FeidailiFilterModel implements FeidailiFilterContract.Model{

  public FeidailiFilterModel() {
  }

}
