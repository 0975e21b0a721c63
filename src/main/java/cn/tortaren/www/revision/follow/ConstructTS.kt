package cn.tortaren.www.revision.follow

/**
 * Builds a user action for BehaviourTracker from its values, its name and its page.
 */
class ConstructTS {
    fun construct(values: HashMap<String, String>?, name: String?, pageId: String, pageName: String): Map<String, String> {
        val action = HashMap<String, String>()
        if (values != null) action.putAll(values)
        action["action_name"] = name ?: ""
        action["page_id"] = pageId
        action["page_name"] = pageName
        return action
    }
}
