// Plain stand-ins: SDK types that the kept fragments name only as types.
package com.alipay.alipaysecuritysdk.mpaas.rpc.model

interface BehaviorPbRequestPB
interface BehaviorPbResultPB
interface ReportRequest
interface ReportResult
