/*
 * Function1 that binds a Job and a ProducerScope at construction and, on each call, forwards both
 * with the incoming value, cast to ConstraintsState, to
 * NetworkRequestConstraintController$track$1.c, returning its result.
 */
package androidx.work.impl.constraints;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.ProducerScope;

public final class b_2 implements Function1 {
    public final Job c;
    public final ProducerScope d;

    public b_2(Job job, ProducerScope producerScope) {
        this.c = job;
        this.d = producerScope;
    }

    @Override
    public final Object invoke(Object state) {
        Job job = this.c;
        ProducerScope producerScope = this.d;
        return NetworkRequestConstraintController$track$1.c(job, producerScope, (ConstraintsState) state);
    }
}
