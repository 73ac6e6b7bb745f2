package com.dd2007.app.dongheyuanzi.okhttp3.entity.bean;

import com.dd2007.app.dongheyuanzi.base.BaseResult;

/**
 * Whether a group-buy order's group is complete; the order list that asks it is not part of this
 * code, so only its state and message are read.
 */
public class JudgeGroupFinishBean extends BaseResult {
}
