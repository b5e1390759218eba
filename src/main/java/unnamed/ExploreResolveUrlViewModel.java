package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.elrefen.explore.explore.repository.CardData;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The resolve-URL screen: resolves an explore action's params on the server (progress while it
 * runs), removes its card and closes once it is done; a failure shows the retry button, and giving
 * up (Failed) closes the screen.
 */
public final class ExploreResolveUrlViewModel extends ViewModel {
    private final GetExploreResolveUrl getExploreResolveUrl;
    private final String params;
    private final CardData card;
    private final MutableLiveData<State> mutableCommands = new MutableLiveData<>();
    public final LiveData<State> commands = mutableCommands;
    public final MutableLiveData<State> mutableState = new MutableLiveData<State>() {
        @Override
        public void setValue(State value) {
            super.setValue(value);
            if (State.Failed.INSTANCE.equals(value)) {
                mutableCommands.setValue(State.Navigation.CLOSE);
            }
        }
    };
    public final LiveData<State> state = mutableState;
    private Disposable resolving;

    public ExploreResolveUrlViewModel(GetExploreResolveUrl getExploreResolveUrl, String params, CardData card) {
        this.getExploreResolveUrl = getExploreResolveUrl;
        this.params = params;
        this.card = card;
        retry();
    }

    public final void retry() {
        mutableState.setValue(State.Loading.INSTANCE);
        resolving = getExploreResolveUrl.resolveUrlRepository.resolve(params)
                .doOnSuccess(new RemoveCardConsumer<>(getExploreResolveUrl, card))
                .subscribeOn(Schedulers.io())
                .subscribe(response -> mutableCommands.postValue(State.Navigation.CLOSE),
                        error -> mutableState.postValue(State.Idle.INSTANCE));
    }

    @Override
    protected void onCleared() {
        if (resolving != null) {
            resolving.dispose();
        }
    }

    /** What the screen shows, and where it goes. */
    public abstract static class State {
        public static final class Loading extends State {
            public static final Loading INSTANCE = new Loading();
        }

        public static final class Idle extends State {
            public static final Idle INSTANCE = new Idle();
        }

        public static final class Failed extends State {
            public static final Failed INSTANCE = new Failed();
        }

        public static final class Navigation extends State {
            public static final Navigation CLOSE = new Navigation();
        }
    }

    /** What the screen's injector hands it: the use case that the view models run. */
    public static final class Provider {
        public final GetExploreResolveUrl getExploreResolveUrl;

        public Provider(GetExploreResolveUrl getExploreResolveUrl) {
            this.getExploreResolveUrl = getExploreResolveUrl;
        }

        public static final class Factory implements ViewModelProvider.Factory {
            private final Provider provider;
            private final String params;
            private final CardData card;

            public Factory(Provider provider, String params, CardData card) {
                this.provider = provider;
                this.params = params;
                this.card = card;
            }

            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new ExploreResolveUrlViewModel(provider.getExploreResolveUrl, params, card);
            }
        }
    }
}
