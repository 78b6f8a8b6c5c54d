// Stand-in for the Alipay security SDK's device-data report RPC contract.
package com.alipay.alipaysecuritysdk.mpaas.rpc.service;

import com.alipay.alipaysecuritysdk.mpaas.rpc.model.ReportRequest;
import com.alipay.alipaysecuritysdk.mpaas.rpc.model.ReportResult;

public interface DataReportService {
    ReportResult reportStaticData(ReportRequest request);
}
