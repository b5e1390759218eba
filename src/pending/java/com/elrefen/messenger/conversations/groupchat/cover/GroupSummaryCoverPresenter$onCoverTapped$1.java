package com.elrefen.messenger.conversations.groupchat.cover;

import kotlin.jvm.internal.Reflection;

import com.elrefen.messenger.conversations.groupchat.cover.GroupSummaryCoverPresenter;
import unnamed.mlr;
import unnamed.mpz;
import unnamed.mrh;

@mlr(aWw = {1, 1, 13})
final class GroupSummaryCoverPresenter$onCoverTapped$1 extends mpz {
    // The presenter passed here is the receiver that get() reads from.
    GroupSummaryCoverPresenter$onCoverTapped$1(GroupSummaryCoverPresenter groupSummaryCoverPresenter) {
        super(groupSummaryCoverPresenter);
    }

    @Override
    public final mrh Hs() {
        return Reflection.getOrCreateKotlinClass(GroupSummaryCoverPresenter.class);
    }

    @Override
    public final String getName() {
        // This property name is paired with the getter signature below, so keep both in step if
        // the property is renamed.
        return "groupAvatarRenderInfo";
    }

    @Override
    public final String Ht() {
        return "getGroupAvatarRenderInfo()Lcom/elrefen/chat/data/avatarrenderInfo/GroupAvatarRenderInfo;";
    }

    @Override
    public final Object get() {
        // The stored receiver is cast back, so it must be a GroupSummaryCoverPresenter.
        return GroupSummaryCoverPresenter.accessGroupAvatarRenderInfo((GroupSummaryCoverPresenter) this.gZn);
    }
}
