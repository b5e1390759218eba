/*
 * Bound Kotlin property reference to groupAvatarRenderInfo on one GroupSummaryCoverPresenter
 * instance. It reports the owning class, the property name and its JVM getter signature, and get()
 * reads the value through the presenter's static accessor.
 */
package com.elrefen.messenger.conversations.groupchat.cover;

import kotlin.jvm.internal.PropertyReference0;
import kotlin.reflect.KDeclarationContainer;

import kotlin.jvm.internal.Reflection;

import unnamed.GroupSummaryCoverPresenter;
import unnamed.Metadata;

@Metadata(mv = {1, 1, 13})
final class GroupSummaryCoverPresenter$onCoverTapped$1 extends PropertyReference0 {
    GroupSummaryCoverPresenter$onCoverTapped$1(GroupSummaryCoverPresenter groupSummaryCoverPresenter) {
        // The presenter passed here becomes the receiver that get() reads from.
        super(groupSummaryCoverPresenter);
    }

    @Override
    public final KDeclarationContainer getOwner() {
        return Reflection.getOrCreateKotlinClass(GroupSummaryCoverPresenter.class);
    }

    @Override
    public final String getName() {
        return "groupAvatarRenderInfo";
    }

    @Override
    public final String getSignature() {
        // JVM descriptor of the getter: no arguments, returning a GroupAvatarRenderInfo.
        return "getGroupAvatarRenderInfo()Lcom/elrefen/chat/data/avatarrenderInfo/GroupAvatarRenderInfo;";
    }

    @Override
    public final Object get() {
        return GroupSummaryCoverPresenter.getGroupAvatarRenderInfo((GroupSummaryCoverPresenter) this.receiver);
    }
}
