/*
 * Declares one call, upload, that takes a BehaviorPbRequestPB and returns a BehaviorPbResultPB,
 * with the method annotated by a_2 carrying a fixed string.
 */
package com.alipay.alipaysecuritysdk.mpaas.rpc.service;

import com.alipay.alipaysecuritysdk.mpaas.rpc.model.BehaviorPbRequestPB;
import com.alipay.alipaysecuritysdk.mpaas.rpc.model.BehaviorPbResultPB;

import q2.a_2;

public interface BehaviorReportPbService {
    @a_2("alipay.security.edge.behavior.report.pb")
    BehaviorPbResultPB upload(BehaviorPbRequestPB req);
}
