package unnamed;

import com.annimon.stream.function.Function;

final class BackendChangeFilter implements Function
{
    @Override
    public final Object apply(Object o)
    {
        FeatureFlag backendPhoneBook = (FeatureFlag)o;
        // A different id always counts as a change. The same id counts as a change only when
        // exactly one side is a local source.
        return backendPhoneBook.id == this.phoneBook.id?(FeatureFlag.Companion.isLocalSource(backendPhoneBook)!=FeatureFlag.Companion.isLocalSource(this.phoneBook)?true:false):true;
    }

    BackendChangeFilter(FeatureFlag phoneBook)
    {
        this.phoneBook = phoneBook;
    }

    final FeatureFlag phoneBook;
}
