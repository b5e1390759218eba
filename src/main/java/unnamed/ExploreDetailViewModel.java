package unnamed;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The explore detail screen: loads the detail of a type and id (from the cache, else the API),
 * loading while it runs, then its content or the error.
 */
public final class ExploreDetailViewModel extends ViewModel {
    private final MutableLiveData<State> mutableCommands = new MutableLiveData<>();
    public final LiveData<State> commands = mutableCommands;
    private final Disposable loading;

    public ExploreDetailViewModel(DetailRepository detailRepository, String type, String id) {
        mutableCommands.setValue(State.Loading.INSTANCE);
        loading = detailRepository.get(type, id)
                .subscribeOn(Schedulers.io())
                .subscribe(data -> mutableCommands.postValue(new State.Content(data)),
                        error -> mutableCommands.postValue(State.Error.INSTANCE));
    }

    @Override
    protected void onCleared() {
        loading.dispose();
    }

    /** What the screen shows. */
    public abstract static class State {
        public static final class Loading extends State {
            public static final Loading INSTANCE = new Loading();
        }

        public static final class Content extends State {
            public final DetailData data;

            public Content(DetailData data) {
                this.data = data;
            }
        }

        public static final class Error extends State {
            public static final Error INSTANCE = new Error();
        }
    }

    /** What the screen's injector hands it: the repository that the view models read. */
    public static final class Provider {
        public final DetailRepository detailRepository;

        public Provider(DetailRepository detailRepository) {
            this.detailRepository = detailRepository;
        }

        public static final class Factory implements ViewModelProvider.Factory {
            private final Provider provider;
            private final String type;
            private final String id;

            public Factory(Provider provider, String type, String id) {
                this.provider = provider;
                this.type = type;
                this.id = id;
            }

            @Override
            @SuppressWarnings("unchecked")
            public <T extends ViewModel> T create(Class<T> modelClass) {
                return (T) new ExploreDetailViewModel(provider.detailRepository, type, id);
            }
        }
    }
}
