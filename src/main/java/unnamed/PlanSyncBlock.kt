package unnamed

/** The plan step's sync block (SuspendChatTask): the pending phone minutes sent to the backend. */
typealias PlanSyncBlock = PhoneMinutesSyncJob
