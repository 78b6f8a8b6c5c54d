/*
 * Narrows DataReportService so that its reportStaticData method carries its own a_2 string while
 * keeping the inherited signature.
 */
package com.alipay.alipaysecuritysdk.mpaas.rpc.service;

import com.alipay.alipaysecuritysdk.mpaas.rpc.model.ReportRequest;
import com.alipay.alipaysecuritysdk.mpaas.rpc.model.ReportResult;

import q2.a_2;

public interface DeviceDataReportServiceV2 extends DataReportService
{
  /**
   * Java does not inherit annotations on interface methods, so the method is declared again here
   * to attach the a_2 string to it.
   */
  @Override
  @a_2("com.alipay.tscentercore.device.report")
  ReportResult reportStaticData(ReportRequest request);
}
