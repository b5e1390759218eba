/*
 * Maps a backend phone book to true, meaning changed, when its id differs from the held client
 * book, or when the ids match but only one of the two is a local source.
 */
package unnamed;

import com.annimon.stream.function.Function;

final class BackendChangeFilter implements Function
{
    @Override
    public final Object apply(Object o)
    {
        PhoneBook backendPhoneBook = (PhoneBook)o;
        return backendPhoneBook.id == this.phoneBook.id?(PhoneBook.Companion.isLocalSource(backendPhoneBook)!=PhoneBook.Companion.isLocalSource(this.phoneBook)?true:false):true;
    }

    BackendChangeFilter(PhoneBook phoneBook)
    {
        this.phoneBook = phoneBook;
    }

    final PhoneBook phoneBook;
}
