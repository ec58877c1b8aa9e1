/*
 * Serves as a deferred computation with two bodies, chosen by which constructor built it. The
 * regex constructor sets c to 0 and defers Regex.a on the stored regex, input and start index. The
 * other constructor sets c to 1 and builds an array of serial descriptors from the enum
 * descriptor. Nothing runs until invoke is called.
 */
package kotlin.text;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.internal.EnumDescriptor;

public final class b_2 implements Function0 {
    // selects which lambda body runs
    public final int c;
    public final int d;
    public final Serializable f;
    public final Object g;

    public b_2(int count, String serialName, EnumDescriptor descriptor) {
        this.c = 1;
        this.d = count;
        this.f = serialName;
        this.g = descriptor;
    }

    @Override
    public final Object invoke() {
        switch (this.c) {
            case 0:
            return Regex.a((Regex) this.f, (CharSequence) this.g, this.d);
            default:
            String str = (String) this.f;
        EnumDescriptor enumDescriptor = (EnumDescriptor) this.g;
        int subIndex = this.d;
        // one object descriptor per enum element, named "<serialName>.<element>"
        SerialDescriptor[] subDescriptors = new SerialDescriptor[subIndex];
        // For count 2 and serial name "Color", the names are "Color." followed by e[0] and by
        // e[1], each with StructureKind.OBJECT and no child descriptors. A count of 0 returns an
        // empty array, and a negative count throws NegativeArraySizeException.
        for(int i = 0; i<subIndex; i++){
            subDescriptors[i] = SerialDescriptorsKt.e(
                    str + '.' + enumDescriptor.e[i],
                    StructureKind.OBJECT.INSTANCE,
                    new SerialDescriptor[0]
            );
        }
        return subDescriptors;
        }
    }

    public b_2(Regex regex, CharSequence input, int startIndex) {
        this.c = 0;
        this.f = regex;
        this.g = input;
        this.d = startIndex;
    }

}
