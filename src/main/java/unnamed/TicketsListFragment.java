package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;
import com.elrefen.messenger.R;
import com.elrefen.statistics.analytics.ScreenAnalyticsTracker;
import com.elrefen.support.ticketing.domain.Ticket;
import com.elrefen.ui.feedback.FeedbackProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


@Metadata(mv = {1, 1, 13}, d1 = "\0\u00c3\u0001\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0010 \n\u0002\b\u0006\n\u0002\u0010\u000e\n\u0002\b\u0003*\u0001\u0012\u0018\u00002\u00020\u00012\u00020\u0002:\u0002UVB\u0005\u00a2\u0006\u0002\u0010\u0003J\u0010\u00100\u001a\u0002012\u0006\u00102\u001a\u000203H\u0014J\b\u00104\u001a\u000205H\u0016J\u0010\u00106\u001a\u0002052\u0006\u00107\u001a\u000208H\u0002J\u0018\u00109\u001a\u0002052\u0006\u0010:\u001a\u00020;2\u0006\u0010<\u001a\u00020=H\u0016J&\u0010>\u001a\u0004\u0018\u0001082\u0006\u0010<\u001a\u00020?2\b\u0010@\u001a\u0004\u0018\u00010A2\b\u0010B\u001a\u0004\u0018\u00010CH\u0016J\b\u0010D\u001a\u000205H\u0016J\u0010\u0010E\u001a\u00020F2\u0006\u0010G\u001a\u00020HH\u0016J\b\u0010I\u001a\u000205H\u0016J\u001a\u0010J\u001a\u0002052\u0006\u00107\u001a\u0002082\b\u0010B\u001a\u0004\u0018\u00010CH\u0016J\u0016\u0010K\u001a\u0002052\f\u0010L\u001a\b\u0012\u0004\u0012\u00020%0MH\u0016J\b\u0010N\u001a\u000205H\u0002J\b\u0010O\u001a\u000205H\u0016J\b\u0010P\u001a\u000205H\u0016J\b\u0010Q\u001a\u000205H\u0016J\u0010\u0010R\u001a\u0002052\u0006\u0010S\u001a\u00020TH\u0016R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u0007X\u0082.\u00a2\u0006\u0002\n\0R\u001e\u0010\u000b\u001a\u00020\f8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u0010\u0010\u0011\u001a\u00020\u0012X\u0082\u0004\u00a2\u0006\u0004\n\u0002\u0010\u0013R\u001e\u0010\u0014\u001a\u00020\u00158\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0016\u0010\u0017\"\u0004\b\u0018\u0010\u0019R\u000e\u0010\u001a\u001a\u00020\u001bX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u001c\u001a\u00020\u0007X\u0082.\u00a2\u0006\u0002\n\0R\u001e\u0010\u001d\u001a\u00020\u001e8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u001f\u0010 \"\u0004\b!\u0010\"R\u0014\u0010#\u001a\b\u0012\u0004\u0012\u00020%0$X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010&\u001a\u00020'X\u0082.\u00a2\u0006\u0002\n\0R\u001e\u0010(\u001a\u00020)8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b*\u0010+\"\u0004\b,\u0010-R\u0014\u0010.\u001a\b\u0012\u0004\u0012\u00020%0/X\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006W", d2 = {"Lcom/elrefen/messenger/support/ticketing/list/ui/view/TicketsListFragment;",
        "Lcom/elrefen/messenger/ui/fragment/BaseFragment;",
        "Lcom/elrefen/messenger/support/ticketing/list/ui/view/TicketsListView;", "()V", "createTicketButton",
        "Landroid/widget/Button;", "emptyCaseContainer", "Landroid/widget/LinearLayout;", "emptyCaseSubtitle",
        "Landroid/widget/TextView;", "errorContainer", "feedbackProvider", "Lcom/elrefen/ui/feedback/FeedbackProvider;",
        "getFeedbackProvider", "()Lcom/elrefen/ui/feedback/FeedbackProvider;", "setFeedbackProvider",
        "(Lcom/elrefen/ui/feedback/FeedbackProvider;)V", "onOptionSelected",
        "com/elrefen/messenger/support/ticketing/list/ui/view/TicketsListFragment$onOptionSelected$1",
        "Lcom/elrefen/messenger/support/ticketing/list/ui/view/TicketsListFragment$onOptionSelected$1;", "presenter",
        "Lcom/elrefen/messenger/support/ticketing/list/ui/presenter/TicketsListPresenter;", "getPresenter",
        "()Lcom/elrefen/messenger/support/ticketing/list/ui/presenter/TicketsListPresenter;", "setPresenter",
        "(Lcom/elrefen/messenger/support/ticketing/list/ui/presenter/TicketsListPresenter;)V", "reloadButton",
        "Landroid/widget/ImageButton;", "skeleton", "ticketStatusHelper",
        "Lcom/elrefen/messenger/support/ticketing/utils/ui/TicketStatusHelper;", "getTicketStatusHelper",
        "()Lcom/elrefen/messenger/support/ticketing/utils/ui/TicketStatusHelper;", "setTicketStatusHelper",
        "(Lcom/elrefen/messenger/support/ticketing/utils/ui/TicketStatusHelper;)V", "ticketsAdapter",
        "Lcom/pedrogomez/renderers/RVRendererAdapter;", "Lcom/elrefen/support/ticketing/domain/Ticket;", "ticketsList",
        "Landroidx/recyclerview/widget/RecyclerView;", "ticketsListHeader",
        "Lcom/elrefen/messenger/support/ticketing/list/ui/view/TicketsListHeader;", "getTicketsListHeader",
        "()Lcom/elrefen/messenger/support/ticketing/list/ui/view/TicketsListHeader;", "setTicketsListHeader",
        "(Lcom/elrefen/messenger/support/ticketing/list/ui/view/TicketsListHeader;)V", "ticketsRendererBuilder",
        "Lcom/pedrogomez/renderers/RendererBuilder;", "buildInjectionComponent",
        "Lcom/elrefen/messenger/support/ticketing/list/ui/view/TicketsListFragment$InjectionComponent;", "ioCActivity",
        "Lcom/elrefen/messenger/core/ioc/activity/IoCActivity;", "hideLoading", "", "initViews", "view",
        "Landroid/view/View;", "onCreateOptionsMenu", "menu", "Landroid/view/Menu;", "inflater",
        "Landroid/view/MenuInflater;", "onCreateView", "Landroid/view/LayoutInflater;", "container",
        "Landroid/view/ViewGroup;", "savedInstanceState", "Landroid/os/Bundle;", "onDestroy", "onOptionsItemSelected",
        "", "item", "Landroid/view/MenuItem;", "onResume", "onViewCreated", "setTickets", "tickets", "", "setupList",
        "showEmptyCase", "showError", "showLoading", "showTicketCreationFailedError", "error", "", "InjectionComponent",
        "InjectionComponentProvider", "app_movistarARAllsdkRelease"})
public final class TicketsListFragment extends BaseFragment implements TicketsListView {
    private HashMap _$_findViewCache;
    private Button createTicketButton;
    private LinearLayout emptyCaseContainer;
    private TextView emptyCaseSubtitle;
    private LinearLayout errorContainer;
    public FeedbackProvider feedbackProvider;
    // Tracks the tap and opens the detail of the tapped ticket
    private final Listener onOptionSelected = new Listener() {
        @Override
        public final void onOptionSelected(Ticket ticket) {
            TicketsListPresenter ticketsListPresenter = getPresenter();
            ticketsListPresenter.supportAreaAnalyticsTracker.analyticsTracker.track(new AnalyticsEvent("ticketing", "ticket_tapped", null, null, 12));
            ticketsListPresenter.openTicketDetail.open(ticket.id, ticket.title, true);
        }
    };
    public TicketsListPresenter presenter;
    private ImageButton reloadButton;
    private LinearLayout skeleton;
    public TicketStatusHelper ticketStatusHelper;
    private RVRendererAdapter<Ticket> ticketsAdapter;
    private RendererBuilder<Ticket> ticketsRendererBuilder;
    private RecyclerView ticketsList;
    public TicketsListHeader ticketsListHeader;

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\b\u0010\u0002\u001a\u00020\u0003H&\u00a8\u0006\u0004", d2 = {"Lcom/elrefen/messenger/support/ticketing/list/ui/view/TicketsListFragment$InjectionComponentProvider;",
            "", "getTicketListFragment",
            "Lcom/elrefen/messenger/support/ticketing/list/ui/view/TicketsListFragment$InjectionComponent;",
            "app_movistarARAllsdkRelease"})
    public interface InjectionComponentProvider {
        InjectionComponent getTicketListFragment();
    }

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u000e\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\bg\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001\u00a8\u0006\u0003", d2 = {"Lcom/elrefen/messenger/support/ticketing/list/ui/view/TicketsListFragment$InjectionComponent;",
            "Lcom/elrefen/ioc/Injector;", "Lcom/elrefen/messenger/support/ticketing/list/ui/view/TicketsListFragment;",
            "app_movistarARAllsdkRelease"})
    public interface InjectionComponent extends Injector<TicketsListFragment> {
    }

    @Override
    public final Injector buildInjectionComponent(IoCActivity ioCActivity) {
        return ioCActivity.getComponent(InjectionComponentProvider.class).getTicketListFragment();
    }

    public final TicketsListPresenter getPresenter() {
        TicketsListPresenter ticketsListPresenter = this.presenter;
        return ticketsListPresenter;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131493302, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        View findViewById = view.findViewById(R.id.error_container);
        this.errorContainer = (LinearLayout) findViewById;
        View findViewById2 = view.findViewById(R.id.reload_button);
        this.reloadButton = (ImageButton) findViewById2;
        View findViewById3 = view.findViewById(R.id.tickets_list_skeleton);
        this.skeleton = (LinearLayout) findViewById3;
        View findViewById4 = view.findViewById(R.id.empty_case_container);
        this.emptyCaseContainer = (LinearLayout) findViewById4;
        View findViewById5 = view.findViewById(R.id.create_ticket_button);
        this.createTicketButton = (Button) findViewById5;
        View findViewById6 = view.findViewById(R.id.empty_case_subtitle);
        this.emptyCaseSubtitle = (TextView) findViewById6;
        View findViewById7 = view.findViewById(R.id.tickets_recycler_view);
        this.ticketsList = (RecyclerView) findViewById7;
        this.ticketsRendererBuilder = new RendererBuilder().withPrototype(new TicketRenderer(this.onOptionSelected, this.ticketStatusHelper)).bind(Ticket.class, TicketRenderer.class);
        RendererBuilder<Ticket> rendererBuilder = this.ticketsRendererBuilder;
        this.ticketsAdapter = new RVRendererAdapter<>(rendererBuilder, new ListAdapteeCollection(new ArrayList<>()));
        RecyclerView recyclerView = this.ticketsList;
        RecyclerView recyclerView2 = this.ticketsList;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext()));
        RecyclerView recyclerView3 = this.ticketsList;
        RecyclerView recyclerView4 = this.ticketsList;
        Context context = recyclerView4.getContext();
        recyclerView3.addItemDecoration(new DividerDecoration(context));
        RecyclerView recyclerView5 = this.ticketsList;
        TicketsListHeader ticketsListHeader2 = this.ticketsListHeader;
        recyclerView5.addItemDecoration(new SimpleStickyHeaderDecoration(ticketsListHeader2));
        RecyclerView recyclerView6 = this.ticketsList;
        RVRendererAdapter<Ticket> rVRendererAdapter = this.ticketsAdapter;
        recyclerView6.setAdapter(rVRendererAdapter);
        setHasOptionsMenu(true);
        TicketsListPresenter ticketsListPresenter = this.presenter;
        TicketsListView ticketsListView = this;
        ticketsListPresenter.view = ticketsListView;
        ticketsListPresenter.loadTickets();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.fragmentNavigator.onScreenChanged(ScreenAnalyticsTracker.Screen.OWN_TICKET_LIST);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        TicketsListPresenter ticketsListPresenter = this.presenter;
        ticketsListPresenter.disposable.dispose();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        menuInflater.inflate(2131558419, menu);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.action_open_ticket_creation:
                TicketsListPresenter ticketsListPresenter = this.presenter;
                ticketsListPresenter.supportAreaAnalyticsTracker.analyticsTracker.track(new AnalyticsEvent("ticketing", "ticket_creation_tapped", null, null, 12));
                ticketsListPresenter.openCreateTicketFlow.open();
                return true;
            case 16908332:
                FragmentActivity activity = getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
                return true;
            default:
                return TicketsListFragment.super.onOptionsItemSelected(menuItem);
        }
    }

    @Override
    public final void showLoading() {
        LinearLayout linearLayout = this.errorContainer;
        linearLayout.setVisibility(8);
        LinearLayout linearLayout2 = this.skeleton;
        linearLayout2.setVisibility(0);
    }

    @Override
    public final void setTickets(List<Ticket> list) {
        LinearLayout linearLayout = this.errorContainer;
        linearLayout.setVisibility(8);
        LinearLayout linearLayout2 = this.skeleton;
        linearLayout2.setVisibility(8);
        LinearLayout linearLayout3 = this.emptyCaseContainer;
        linearLayout3.setVisibility(8);
        RVRendererAdapter<Ticket> rVRendererAdapter = this.ticketsAdapter;
        rVRendererAdapter.clear();
        RVRendererAdapter<Ticket> rVRendererAdapter2 = this.ticketsAdapter;
        rVRendererAdapter2.addAll(list);
        RVRendererAdapter<Ticket> rVRendererAdapter3 = this.ticketsAdapter;
        rVRendererAdapter3.notifyDataSetChanged();
    }

    @Override
    public final void showError() {
        LinearLayout linearLayout = this.skeleton;
        linearLayout.setVisibility(8);
        LinearLayout linearLayout2 = this.errorContainer;
        linearLayout2.setVisibility(0);
        ImageButton imageButton = this.reloadButton;
        // Retry loading the tickets
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getPresenter().loadTickets();
            }
        });
    }

    @Override
    public final void showEmptyCase() {
        LinearLayout linearLayout = this.skeleton;
        linearLayout.setVisibility(8);
        LinearLayout linearLayout2 = this.errorContainer;
        linearLayout2.setVisibility(8);
        Button button = this.createTicketButton;
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                getPresenter().openCreateTicketFlow.open();
            }
        });
        TextView textView = this.emptyCaseSubtitle;
        textView.setText(getString(2131822029, new Object[]{getString(2131820685)}));
        LinearLayout linearLayout3 = this.emptyCaseContainer;
        linearLayout3.setVisibility(0);
    }

    @Override
    public final void showTicketCreationFailedError(String str) {
        FeedbackProvider feedbackProvider2 = this.feedbackProvider;
        feedbackProvider2.toast(str, 1).show();
    }

    @Override
    public final void onDestroyView() {
        TicketsListFragment.super.onDestroyView();
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }
}
