/*
 * Records a visit for the given setting's id and value, then sets each SettingsGroupItem in the
 * list enabled exactly when IsHighlightedSetting reports its key as highlighted.
 */
package unnamed

import com.annimon.stream.Stream
import javax.inject.Inject

class HideHighlightedSetting @Inject constructor(
        private val visitHighlightedSetting: VisitHighlightedSetting,
        private val isHighlightedSetting: IsHighlightedSetting
) {
    operator fun invoke(setting: SettingsEntry,
                        settingList: List<BaseViewModel>
    ) {
        visitHighlightedSetting(setting.id, setting.value)
        // Only SettingsGroupItem entries get a badge; other items are left untouched.
        val settingsViewModelList: List<SettingsGroupItem> = Stream.of(settingList)
                .filter { it is SettingsGroupItem }
                .map { it as SettingsGroupItem }
                .toList()
        for (viewModel in settingsViewModelList) {
            // With an empty list the loop does nothing, and only the visit is recorded.
            viewModel.setEnabled(isHighlightedSetting(viewModel.key))
        }
    }
}
