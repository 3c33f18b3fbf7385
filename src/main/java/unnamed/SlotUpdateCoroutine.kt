/*
 * Applies one group change to a GrupeActivity, chosen by mode: 0 deletes the group with the key, 1
 * joins it, and any other value creates it. Each branch calls GroupStore first, then updates the
 * activity's groups list, then opens or closes a group and refreshes the display.
 */
package unnamed

import app.boty.ui.GrupeActivity

class SlotUpdateCoroutine(
    val activity: GrupeActivity,
    val key: String,
    val mode: Byte,
) : suspend () -> Unit {

    override suspend fun invoke() {
        when (mode.toInt()) {
            0 -> {
                GroupStore.deleteGroup(activity, key)
                activity.closeGroup()
                activity.groups.removeAll { it.id == key }
                activity.refreshGroups()
            }
            1 -> {
                val groups = activity.groups
                val new = GroupStore.joinGroup(activity, key)
                if (groups.isEmpty()) {
                    groups.add(new)
                } else {
                    // Joining a group whose id is already in the list opens it without adding a
                    // second entry.
                    val exists = groups.any { it.id == new.id }
                    if (!exists) groups.add(new)
                }
                activity.openGroup(new.id)
                activity.refreshGroups()
            }
            else -> {
                val new = GroupStore.createGroup(activity, key)
                activity.groups.add(new)
                activity.openGroup(new.id)
                activity.refreshGroups()
            }
        }
    }
}
