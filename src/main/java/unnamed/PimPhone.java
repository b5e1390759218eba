/*
 * A phone number read from a device contact, with its label and PIMPhoneType. Value equality over
 * all three fields lets phones be compared and kept in hash sets.
 */
package unnamed;

import com.elrefen.contacts.pim.domain.PIMPhoneType;

public final class PimPhone {
    public String number;
    public String label;
    public PIMPhoneType type;

    public String getNumber() {
        return number;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PimPhone pimPhone = (PimPhone) o;

        // Each field is compared null-safely: two nulls match, while a null and a value do not;
        // type is compared with ==.
        if (number != null ? !number.equals(pimPhone.number) : pimPhone.number != null) return false;
        if (label != null ? !label.equals(pimPhone.label) : pimPhone.label != null) return false;
        return type == pimPhone.type;
    }

    @Override
    public int hashCode() {
        // Null fields count as 0, so a phone with all three fields null hashes to 0, which stays
        // consistent with equals.
        int result = number != null ? number.hashCode() : 0;
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PIMPhone{" +
                "number='" + number + '\'' +
                ", label='" + label + '\'' +
                ", type=" + type +
                '}';
    }
}
