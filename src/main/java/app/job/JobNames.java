/*
 * Holds string constants for jobs, job groups, dependencies and one order id as public static
 * fields, all assigned in the class's static initializer when the class is first used. Each value
 * is its field's name with the first letter upper-cased, so jobGroupSleep holds "JobGroupSleep"
 * and dependencyRateLimit holds "DependencyRateLimit". A separate fixed-size list, allJobNames,
 * repeats some of the job names as string literals instead of reading the fields. The class is
 * abstract and has only static members, so it cannot be instantiated directly.
 */
package app.job;

import androidx.annotation.NonNull;

import java.util.Arrays;
import java.util.List;

/**
 * Contains the names of jobs, job groups and dependencies.
 */
public abstract class JobNames
{
    public static @NonNull String
            jobInit,
            jobBackFillPayloads,
            jobGoogleReferrer,
            jobGoogleAdvertisingId,
            jobSamsungCloudAdvertisingId,
            jobGoogleAppSetId,
            jobAmazonAdvertisingId,
            jobHuaweiReferrer,
            jobHuaweiAdvertisingId,
            jobSamsungReferrer,
            jobMetaAttributionId,
            jobMetaReferrer,
            jobInstall,
            jobUpdateInstall,
            jobUpdatePush,
            jobPayloadQueueClicks,
            jobPayloadQueueUpdates,
            jobPayloadQueueTokens,
            jobPayloadQueueIdentityLinks,
            jobPayloadQueueSessions,
            jobPayloadQueueEvents,

    jobGroupPublicApiPriority,
            jobGroupPublicApiSetters,
            jobGroupSleep,
            jobGroupAsyncDatapointsGathered,
            jobGroupPayloadQueueBase,

    jobExecuteAdvancedInstruction,
            jobRegisterDeeplinksAugmentation,
            jobRegisterDeeplinkWrapperDomain,
            jobRegisterCustomIdentifier,
            jobRegisterCustomValue,
            jobRegisterIdentityLink,
            jobSetAppLimitAdTracking,
            jobSetConsentState,
            jobUpdatePrivacyProfile,
            jobRetrieveInstallAttribution,
            jobRetrieveDeviceId,
            jobProcessDeferredDeeplink,
            jobProcessStandardDeeplink,
            jobProcessPushOpen,
            jobSetPushState,
            jobBuildEvent,
            jobRegisterDefaultEventParameter,

    dependencyHostSleep,
            dependencyPrivacyProfileSleep,
            dependencyAttributionWait,
            dependencyPostInstallReady,
            dependencyInstantAppDeeplinkProcessed,
            dependencyRateLimit,
            dependencyInstallTrackingWait,
            dependencyClickTrackingWait,
            dependencyIdentityLinkTrackingWait,

    orderIdEvents;

    /**
     * Raw List built by Arrays.asList, so its size is fixed at 22: set replaces an entry, but add
     * or remove throw UnsupportedOperationException. Every element is a String even though the
     * type is unparameterized.
     */
    @NonNull
    public static List allJobNames;

    static {
        // Reading any of these fields first triggers this whole block, which assigns the values in
        // source order.
        jobInit
                = "JobInit";
        jobBackFillPayloads
                = "JobBackFillPayloads";
        jobGoogleReferrer
                = "JobGoogleReferrer";
        jobGoogleAdvertisingId
                = "JobGoogleAdvertisingId";
        jobSamsungCloudAdvertisingId
                = "JobSamsungCloudAdvertisingId";
        jobGoogleAppSetId
                = "JobGoogleAppSetId";
        jobAmazonAdvertisingId
                = "JobAmazonAdvertisingId";
        jobHuaweiReferrer
                = "JobHuaweiReferrer";
        jobHuaweiAdvertisingId
                = "JobHuaweiAdvertisingId";
        jobSamsungReferrer
                = "JobSamsungReferrer";
        jobMetaAttributionId
                = "JobMetaAttributionId";
        jobMetaReferrer
                = "JobMetaReferrer";
        jobInstall
                = "JobInstall";
        jobUpdateInstall
                = "JobUpdateInstall";
        jobUpdatePush
                = "JobUpdatePush";
        jobPayloadQueueClicks
                = "JobPayloadQueueClicks";
        jobPayloadQueueUpdates
                = "JobPayloadQueueUpdates";
        jobPayloadQueueTokens
                = "JobPayloadQueueTokens";
        jobPayloadQueueIdentityLinks
                = "JobPayloadQueueIdentityLinks";
        jobPayloadQueueSessions
                = "JobPayloadQueueSessions";
        jobPayloadQueueEvents
                = "JobPayloadQueueEvents";

        // Built from literals, not from the fields above, so changing a job field's value without
        // editing this list makes the two disagree. One entry, "JobInitCompleted", has no matching
        // field. The list holds none of the group, later job or dependency names:
        // contains(jobBuildEvent) returns false.
        allJobNames = Arrays.asList(
                "JobInit",
                "JobInitCompleted",
                "JobBackFillPayloads",
                "JobGoogleReferrer",
                "JobGoogleAdvertisingId",
                "JobSamsungCloudAdvertisingId",
                "JobGoogleAppSetId",
                "JobAmazonAdvertisingId",
                "JobHuaweiReferrer",
                "JobHuaweiAdvertisingId",
                "JobSamsungReferrer",
                "JobMetaAttributionId",
                "JobMetaReferrer",
                "JobInstall",
                "JobUpdateInstall",
                "JobUpdatePush",
                "JobPayloadQueueClicks",
                "JobPayloadQueueUpdates",
                "JobPayloadQueueTokens",
                "JobPayloadQueueIdentityLinks",
                "JobPayloadQueueSessions",
                "JobPayloadQueueEvents"
        );

        // Group names are never added to allJobNames.
        jobGroupPublicApiPriority
                = "JobGroupPublicApiPriority";
        jobGroupPublicApiSetters
                = "JobGroupPublicApiSetters";
        jobGroupSleep
                = "JobGroupSleep";
        jobGroupAsyncDatapointsGathered
                = "JobGroupAsyncDatapointsGathered";
        jobGroupPayloadQueueBase
                = "JobGroupPayloadQueueBase";

        // Assigned after allJobNames is built, but that order does not matter because the list
        // uses literals; none of these names is in the list.
        jobExecuteAdvancedInstruction
                = "JobExecuteAdvancedInstruction";
        jobRegisterDeeplinksAugmentation
                = "JobRegisterDeeplinksAugmentation";
        jobRegisterDeeplinkWrapperDomain
                = "JobRegisterDeeplinkWrapperDomain";
        jobRegisterCustomIdentifier
                = "JobRegisterCustomIdentifier";
        jobRegisterCustomValue
                = "JobRegisterCustomValue";
        jobRegisterIdentityLink
                = "JobRegisterIdentityLink";
        jobSetAppLimitAdTracking
                = "JobSetAppLimitAdTracking";
        jobSetConsentState
                = "JobSetConsentState";
        jobUpdatePrivacyProfile
                = "JobUpdatePrivacyProfile";
        jobRetrieveInstallAttribution
                = "JobRetrieveInstallAttribution";
        jobRetrieveDeviceId
                = "JobRetrieveDeviceId";
        jobProcessDeferredDeeplink
                = "JobProcessDeferredDeeplink";
        jobProcessStandardDeeplink
                = "JobProcessStandardDeeplink";
        jobProcessPushOpen
                = "JobProcessPushOpen";
        jobSetPushState
                = "JobSetPushState";
        jobBuildEvent
                = "JobBuildEvent";
        jobRegisterDefaultEventParameter
                = "JobRegisterDefaultEventParameter";

        // Dependency names follow the same pattern as the other fields, with the prefix
        // "Dependency".
        dependencyHostSleep
                = "DependencyHostSleep";
        dependencyPrivacyProfileSleep
                = "DependencyPrivacyProfileSleep";
        dependencyAttributionWait
                = "DependencyAttributionWait";
        dependencyPostInstallReady
                = "DependencyPostInstallReady";
        dependencyInstantAppDeeplinkProcessed
                = "DependencyInstantAppDeeplinkProcessed";
        dependencyRateLimit
                = "DependencyRateLimit";
        dependencyInstallTrackingWait
                = "DependencyInstallTrackingWait";
        dependencyClickTrackingWait
                = "DependencyClickTrackingWait";
        dependencyIdentityLinkTrackingWait
                = "DependencyIdentityLinkTrackingWait";

        // Sole member of the last group, holding "OrderIdEvents".
        orderIdEvents
                = "OrderIdEvents";
    }
}
