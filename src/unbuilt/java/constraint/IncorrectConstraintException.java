/*
 * A checked exception that holds the violation list it is given, stored by reference without a
 * copy, and prints that list after its label.
 */
package constraint;

import java.util.ArrayList;

public final class IncorrectConstraintException extends Exception {

    public final ArrayList violations;

    public IncorrectConstraintException(ArrayList arrayList) {
        this.violations = arrayList;
    }

    @Override // java.lang.Throwable
    public final String toString() {
        return "IncorrectConstraintException: " + this.violations.toString();
    }
}
