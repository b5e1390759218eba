/*
 * Maps a phone book to true only when it is active and its local-source flag agrees with whether
 * contacts permissions are granted.
 */
package unnamed;

import com.annimon.stream.function.Function;

public final class LocalPermissionChangeFilter implements Function
{
    @Override
    public final Object apply(Object o)
    {
        PhoneBook phoneBook = (PhoneBook)o;
        if(phoneBook.isActive()) {
            boolean permissionGranted = PhoneBookChangedChecker.getContactsPermissionsManager(this.checker).hasPermissions();
            boolean localClientSource = PhoneBook.Companion.isLocalSource(phoneBook);
            // Same as localClientSource == permissionGranted: a local book with permission, or a
            // non-local book without it, gives true.
            if((localClientSource==true&&permissionGranted==true)||(localClientSource==false&&permissionGranted==false)) {
                return true;
            }
        }

        return false;
    }

    public LocalPermissionChangeFilter(PhoneBookChangedChecker checker)
    {
        this.checker = checker;
    }

    final PhoneBookChangedChecker checker;
}
