package unnamed

import com.annimon.stream.Stream
import javax.inject.Inject

class HideHighlightedSetting @Inject constructor(
        private val visitHighlightedSetting: VisitHighlightedSetting,
        private val isHighlightedSetting: IsHighlightedSetting
) {
    operator fun invoke(setting: Setting2,
                        settingList: List<SettingsItemViewModel>
    ) {
        // Recorded before the badges below are recomputed.
        visitHighlightedSetting(setting.id, setting.value)
        // Only SimpleOptionItemViewModel entries get a badge; other items are left untouched.
        val settingsViewModelList: List<SimpleOptionItemViewModel> = Stream.of(settingList)
                .filter { it is SimpleOptionItemViewModel }
                .map { it as SimpleOptionItemViewModel }
                .toList()
        for (viewModel in settingsViewModelList) {
            viewModel.setBadge(isHighlightedSetting.isHighlighted(viewModel.settingId))
        }
    }
}
