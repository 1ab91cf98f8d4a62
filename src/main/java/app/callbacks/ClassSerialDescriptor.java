/*
 * Describes a serializable class whose kind is fixed to EnumKind.INSTANCE. Its element descriptors
 * are built lazily on first lookup. Its identity is the serial name plus the element names:
 * equals, hashCode and toString all read both, so two descriptors with the same name and the same
 * element names compare equal and hash alike.
 */
package app.callbacks;

import app.util.Checks;
import base.ElementNameIterator;
import base.ElementNames;
import base.EnumKind;
import base.TypeDescriptor;
import base.TypeKind;
import collections.CollectionUtils2;
import coroutines.CoroutineLauncher;
import descriptors.DescriptorHelpers;
import initializers.ElementDescriptorsInitializer;
import lang.LazyValue;
import text.StringHelpers;

public final class ClassSerialDescriptor extends GeneratedDescriptor {
    public final EnumKind kind = EnumKind.INSTANCE;
    /**
     * Holds the TypeDescriptor array that ElementDescriptorsInitializer builds from the element
     * count and name; it is built only when getElementDescriptor first calls getValue.
     */
    public final LazyValue childSerializers;

    public ClassSerialDescriptor(String name, int i) {
        super(name, null, i);
        Checks.checkNotNullParameter(name, "name");
        this.childSerializers = CoroutineLauncher.lazy(new ElementDescriptorsInitializer(i, name, this));
    }

    @Override
    public final TypeKind getKind() {
        return this.kind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (obj instanceof TypeDescriptor) {
            TypeDescriptor other = (TypeDescriptor) obj;
            // A descriptor of any other kind is unequal even when its name and element names
            // match.
            if (other.getKind() != EnumKind.INSTANCE) {
                return false;
            }
            String otherName = other.getSerialName();
            String name = serialName;
            if (!Checks.areEqual(name, otherName)) {
                return false;
            }
            if (!Checks.areEqual(DescriptorHelpers.cachedSerialNames(this), DescriptorHelpers.cachedSerialNames(other))) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final TypeDescriptor getElementDescriptor(int i) {
        // An index outside the array throws ArrayIndexOutOfBoundsException.
        return ((TypeDescriptor[]) this.childSerializers.getValue())[i];
    }

    @Override
    public final int hashCode() {
        int nameHash = serialName.hashCode();
        int result = 1;
        ElementNameIterator it = new ElementNameIterator(this, 1);
        while (it.hasNext()) {
            String next = (String) it.next();
            result = (result * 31) + (next != null ? next.hashCode() : 0);
        }
        // Element names fold as result*31+hash, starting at 1, with a null name counting 0; serial
        // name "A" (hash 65) with no elements gives 65*31+1 = 2016.
        return nameHash * 31 + result;
    }

    @Override
    public final String toString() {
        // Produces the serial name, an opening parenthesis, the element names separated by ", ",
        // then a closing parenthesis.
        return CollectionUtils2.joinToString(new ElementNames(this, 1), ", ", StringHelpers.appendAndBuild(new StringBuilder(), serialName, '('), ")", null, 56);
    }

}
