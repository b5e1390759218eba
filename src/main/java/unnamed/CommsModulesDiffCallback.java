package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.pedrogomez.renderers.AdapteeCollection;

import java.util.List;

/**
 * Compares the comms modules shown with the new ones: a module stays the same item while its kind
 * and title stay, and keeps its content only while it is the very same model.
 */
public final class CommsModulesDiffCallback extends DiffUtil.Callback {
    private final AdapteeCollection<CommsModulePresentationModel> oldModules;
    private final List<CommsModulePresentationModel> newModules;

    public CommsModulesDiffCallback(AdapteeCollection<CommsModulePresentationModel> oldModules,
            List<CommsModulePresentationModel> newModules) {
        this.oldModules = oldModules;
        this.newModules = newModules;
    }

    @Override
    public int getOldListSize() {
        return oldModules.size();
    }

    @Override
    public int getNewListSize() {
        return newModules.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        CommsModulePresentationModel oldModule = oldModules.get(oldItemPosition);
        CommsModulePresentationModel newModule = newModules.get(newItemPosition);
        if (oldModule.getClass() != newModule.getClass()) {
            return false;
        }
        return !(oldModule instanceof CommsModuleContentPresentationModel)
                || ((CommsModuleContentPresentationModel) oldModule).title == ((CommsModuleContentPresentationModel) newModule).title;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return oldModules.get(oldItemPosition).equals(newModules.get(newItemPosition));
    }
}
