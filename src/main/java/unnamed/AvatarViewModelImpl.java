/*
 * Avatar view model filled in by its Builder. The Builder collects the placeholder, image
 * resource, click and long-click commands, contact transformations and style, and build copies
 * them into a new AvatarViewModelImpl. Equality and hashing depend only on the resource when one
 * is set, and on the placeholder (plus style for equality) otherwise.
 */
package unnamed;

import com.elrefen.chat.data.avatarrenderInfo.AvatarPlaceholder;
import com.elrefen.messenger.shared.viewmodel.AvatarStyle;
import com.elrefen.messenger.ui.component.view.actions.ActionCommand;

import java.util.ArrayList;
import java.util.List;

public final class AvatarViewModelImpl implements AvatarViewModel {
    private final AvatarPlaceholder placeholder;

    ActionCommand clickCommand;
    ActionCommand longClickCommand;
    List<ImageTransformation> children = new ArrayList<>();
    String resource;
    AvatarStyle style;
    boolean visible = true;

    private AvatarViewModelImpl(AvatarPlaceholder avatarPlaceholder) {
        this.placeholder = avatarPlaceholder;
    }

    @Override
    public final AvatarPlaceholder getPlaceholder() {
        return placeholder;
    }

    @Override
    public final ActionCommand getPrimaryAction() {
        return clickCommand;
    }

    @Override
    public final ActionCommand getSecondaryAction() {
        return longClickCommand;
    }

    @Override
    public final List<ImageTransformation> getContacts() {
        // Returns the internal list itself, so changes made by a caller show up in this model.
        return this.children;
    }

    @Override
    public final String getResource() {
        return resource;
    }

    @Override
    public final boolean isHighlighted() {
        // True only when a resource string is set and has at least one character.
        return resource != null && resource.length() > 0;
    }

    @Override
    public final AvatarStyle getStyle() {
        return style;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        AvatarViewModelImpl factory = (AvatarViewModelImpl) o;
        // With a resource set, two models are equal when their resources match, whatever their
        // placeholder or style. Without one, placeholder and style decide.
        if (resource != null) {
            return resource.equals(factory.resource);
        } else {
            return
                factory.resource == null
                && (placeholder != null ? placeholder.equals(factory.placeholder) : factory.placeholder == null)
                && style == factory.style;
        }
    }

    @Override
    public final int hashCode() {
        // Style is not part of the hash. With a non-null resource only the resource is hashed,
        // for example resource hash 2 gives 2 * 31 = 62; otherwise the placeholder hash is used.
        return resource != null ? (resource.hashCode() * 31)
               : (placeholder != null ? placeholder.hashCode() : 0);
    }

    public static final class Builder implements AvatarViewModelBuilder {
        String resource;
        public ActionCommand clickCommand;
        private ActionCommand secondaryAction;
        private AvatarPlaceholder placeholder;
        /**
         * visible starts true and this builder has no setter for it, so every built model gets
         * true.
         */
        private boolean visible = true;
        private List<ImageTransformation> children = new ArrayList<>();
        private AvatarStyle style = AvatarStyle.ROUNDED;

        public Builder() {
            // The no-argument builder uses the NONE placeholder and no resource.
            this.placeholder = AvatarPlaceholder.NONE;
        }

        public Builder(AvatarPlaceholder avatarPlaceholder) {
            this.placeholder = avatarPlaceholder;
        }

        public Builder(String resource, AvatarPlaceholder placeholder) {
            this.resource = resource;
            this.placeholder = placeholder;
        }

        @Override
        public final AvatarViewModelBuilder primaryAction(ActionCommand command) {
            this.clickCommand = command;
            return this;
        }

        @Override
        public final AvatarViewModelBuilder secondaryAction(ActionCommand command) {
            this.secondaryAction = command;
            return this;
        }

        @Override
        public final AvatarViewModelBuilder contacts(List<ImageTransformation> transformations) {
            // Only the reference is stored here. build copies the elements, and a null list would
            // make build throw from addAll.
            this.children = transformations;
            return this;
        }

        @Override
        public final AvatarViewModelBuilder style(AvatarStyle style) {
            this.style = style;
            return this;
        }

        @Override
        public final AvatarViewModelBuilder resource(String resource) {
            this.resource = resource;
            return this;
        }

        @Override
        public final AvatarViewModel build() {
            // The placeholder is fixed when the model is constructed; the other values are copied
            // field by field.
            AvatarViewModelImpl factory = new AvatarViewModelImpl(this.placeholder);
            factory.resource = resource;
            factory.clickCommand = clickCommand;
            factory.longClickCommand = secondaryAction;
            // The model's own list receives the builder's elements, so later edits to the list
            // passed to contacts do not reach a built model.
            factory.children.clear();
            factory.children.addAll(children);
            factory.style = style;
            factory.visible = visible;
            return factory;
        }
    }
}
