package com.zenbetec.ageny.about_store.divide_deploy.divide_first.model;

import com.zenbetec.ageny.about_store.divide_deploy.divide_first.contract.DivideFirstContract;

/**
 * <p>描述：分润设置第一步数据仓库<p>
 */
public class DivideFirstModel implements DivideFirstContract.Model {
}
