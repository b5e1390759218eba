package com.elrefen.messenger.cacheviewer.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.chat.data.message.ChatMessage;
import com.elrefen.messenger.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import unnamed.Metadata;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import unnamed.ActivityComponentFactory;
import unnamed.ActivityModule;
import unnamed.CacheItemRendererBuilder;
import unnamed.CacheItemViewModel;
import unnamed.CacheItemsAdapter;
import unnamed.CacheItemsAdapterFactory;
import unnamed.CacheViewerPresenter;
import unnamed.CacheViewerView;
import unnamed.Conversation;
import unnamed.ConversationsToCacheItemMapper;
import unnamed.Injector;
import unnamed.IoCActivity;

@Metadata(
   mv={1, 1, 13},
   d1={"\u0000V\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u00012\u00020\u0002:\u0001%B\u0005¢\u0006\u0002\u0010\u0003J\u0018\u0010\u0018\u001a\n\u0012\u0006\b\u0001\u0012\u00020\u00010\u00192\u0006\u0010\u001a\u001a\u00020\u001bH\u0014J\b\u0010\u001c\u001a\u00020\u001dH\u0002J\u0012\u0010\u001e\u001a\u00020\u001d2\b\u0010\u001f\u001a\u0004\u0018\u00010 H\u0014J\u0016\u0010!\u001a\u00020\u001d2\f\u0010\"\u001a\b\u0012\u0004\u0012\u00020$0#H\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082.¢\u0006\u0002\n\u0000R\u001e\u0010\u0006\u001a\u00020\u00078\u0006@\u0006X\u0087.¢\u0006\u000e\n\u0000\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR\u001e\u0010\f\u001a\u00020\r8\u0006@\u0006X\u0087.¢\u0006\u000e\n\u0000\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011R\u001e\u0010\u0012\u001a\u00020\u00138\u0006@\u0006X\u0087.¢\u0006\u000e\n\u0000\u001a\u0004\b\u0014\u0010\u0015\"\u0004\b\u0016\u0010\u0017¨\u0006&"},
   d2={"Lcom/elrefen/messenger/cacheviewer/view/CacheViewerActivity;", "Lcom/elrefen/messenger/core/ioc/activity/IoCActivity;", "Lcom/elrefen/cacheviewer/CacheViewerView;", "()V", "cacheItemsAdapter", "Lcom/elrefen/messenger/cacheviewer/view/adapter/CacheItemsAdapter;", "cacheItemsAdapterFactory", "Lcom/elrefen/messenger/cacheviewer/view/adapter/CacheItemsAdapterFactory;", "getCacheItemsAdapterFactory", "()Lcom/elrefen/messenger/cacheviewer/view/adapter/CacheItemsAdapterFactory;", "setCacheItemsAdapterFactory", "(Lcom/elrefen/messenger/cacheviewer/view/adapter/CacheItemsAdapterFactory;)V", "conversationsMapper", "Lcom/elrefen/messenger/cacheviewer/viewmodel/ConversationsToCacheItemMapper;", "getConversationsMapper", "()Lcom/elrefen/messenger/cacheviewer/viewmodel/ConversationsToCacheItemMapper;", "setConversationsMapper", "(Lcom/elrefen/messenger/cacheviewer/viewmodel/ConversationsToCacheItemMapper;)V", "presenter", "Lcom/elrefen/cacheviewer/CacheViewerPresenter;", "getPresenter", "()Lcom/elrefen/cacheviewer/CacheViewerPresenter;", "setPresenter", "(Lcom/elrefen/cacheviewer/CacheViewerPresenter;)V", "buildInjectionComponent", "Lcom/elrefen/ioc/Injector;", "applicationInjectionComponent", "Lcom/elrefen/messenger/core/ioc/ApplicationInjectionComponent;", "initRecyclerView", "", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "render", "conversations", "", "Lcom/elrefen/chat/conversation/Conversation;", "InjectionComponent", "app_movistarARAllsdkRelease"}
)
public final class CacheViewerActivity extends IoCActivity implements CacheViewerView {
   public CacheViewerPresenter presenter;
   public ConversationsToCacheItemMapper conversationsMapper;
   public CacheItemsAdapterFactory cacheItemsAdapterFactory;
   private CacheItemsAdapter cacheItemsAdapter;
   private HashMap viewCache;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(2131492904);
      CacheViewerPresenter presenter = this.presenter;
      if (presenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      CacheViewerView view = (CacheViewerView)this;
      Intrinsics.checkParameterIsNotNull(view, "view");
      presenter.view = view;
      CacheItemsAdapterFactory adapterFactory = this.cacheItemsAdapterFactory;
      if (adapterFactory == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cacheItemsAdapterFactory");
      }

      CacheItemRendererBuilder factory = adapterFactory.rendererBuilder;

      this.cacheItemsAdapter = new CacheItemsAdapter(factory);
      int id = R.id.recyclerView;
      if(viewCache == null)
         viewCache = new HashMap();

      View cachedView = (View)viewCache.get(id);
      if(cachedView == null) {
         cachedView = this.findViewById(id);
         viewCache.put(id, cachedView);
      }

      RecyclerView recyclerView = (RecyclerView)cachedView;
      CacheItemsAdapter adapter = this.cacheItemsAdapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cacheItemsAdapter");
      }

      recyclerView.setAdapter((RecyclerView.Adapter)adapter);
      recyclerView.setLayoutManager((RecyclerView.LayoutManager)(new LinearLayoutManager(recyclerView.getContext())));
      recyclerView.setItemAnimator(null);
      CacheViewerPresenter currentPresenter = this.presenter;
      if (currentPresenter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
      }

      CacheViewerView currentView = currentPresenter.view;
      if (currentView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("view");
      }
      currentView.render(CollectionsKt.toList(currentPresenter.conversationsProvider.repository.getConversations()));
   }

   @Override
   public final void render(List<? extends Conversation> conversations) {
      Intrinsics.checkParameterIsNotNull(conversations, "conversations");
      CacheItemsAdapter adapter = this.cacheItemsAdapter;
      if(adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cacheItemsAdapter");
      }

      ConversationsToCacheItemMapper convMapper = this.conversationsMapper;
      if (convMapper == null) {
         Intrinsics.throwUninitializedPropertyAccessException("conversationsMapper");
      }

      Intrinsics.checkParameterIsNotNull(conversations, "conversations");

      Iterable sortedConversations = (Iterable)CollectionsKt.sortedWith((Iterable) conversations, (Comparator)(new ConversationsToCacheItemMapper.ConversationComparator()));
      Collection viewModels = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedConversations, 10)));
      Iterator iterator = sortedConversations.iterator();

      while(iterator.hasNext()) {
         Conversation conversation = (Conversation)iterator.next();
         String date = convMapper.dateFormatter.formatDate(conversation.getLastMessageTime()) + " " + convMapper.dateFormatter.formatTime(conversation.getLastMessageTime());
         ChatMessage lastChatMessage = conversation.getLastMessage();
         String lastMessage = lastChatMessage != null ? lastChatMessage.getBody() : null;
         if (lastMessage == null) {
            lastMessage = "_";
         }


         String title = conversation.getTitle();
         Intrinsics.checkExpressionValueIsNotNull(title, "it.title");

         Iterable summary = (Iterable)CollectionsKt.listOf(title, String.valueOf(conversation.getMembers().size()), conversation.getConversationId().toString(), date, lastMessage);

         Iterable details = (Iterable)CollectionsKt.listOf(new Pair[]{TuplesKt.to("ConvesationId", conversation.getConversationId().toString()), TuplesKt.to("Room Jid", conversation.getRemoteJid().getAddress()),
             TuplesKt.to("Title", conversation.getTitle().toString()), TuplesKt.to("Last message date", date), TuplesKt.to("Nº unreads", String.valueOf(conversation.getUnreadCount())),
             TuplesKt.to("Nº photos", String.valueOf(conversation.getTotalPhotos())), TuplesKt.to("Message", lastMessage)});

         String conversationId = conversation.getConversationId().toString();
         Intrinsics.checkExpressionValueIsNotNull(conversationId, "it.conversationId.toString()");
         viewModels.add(new CacheItemViewModel(conversationId, (List)summary, (List)details));
      }

      adapter.addAll((List)viewModels);
      CacheItemsAdapter currentAdapter = this.cacheItemsAdapter;
      if (currentAdapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cacheItemsAdapter");
      }

      currentAdapter.notifyDataSetChanged();
   }

   @Override
   public final Injector<? extends IoCActivity> createInjector(ActivityComponentFactory applicationInjectionComponent) {
      Intrinsics.checkParameterIsNotNull(applicationInjectionComponent, "applicationInjectionComponent");
      new ActivityModule((Activity)this);
      CacheViewerActivity.InjectionComponent component = applicationInjectionComponent.cacheViewerBuilder();
      Intrinsics.checkExpressionValueIsNotNull(component, "applicationInjectionComp…(AppActivityModule(this))");
      return (Injector)component;
   }

   @Metadata(
   mv={1, 1, 13},
   d1={"\u0000\u000e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\bg\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001¨\u0006\u0003"},
   d2={"Lcom/elrefen/messenger/cacheviewer/view/CacheViewerActivity$InjectionComponent;", "Lcom/elrefen/ioc/Injector;", "Lcom/elrefen/messenger/cacheviewer/view/CacheViewerActivity;", "app_movistarARAllsdkRelease"}
)
   public interface InjectionComponent extends Injector<CacheViewerActivity> {
   }
}
