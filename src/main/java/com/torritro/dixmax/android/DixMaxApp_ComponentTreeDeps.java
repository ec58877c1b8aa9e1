/*
 * Empty marker class; Hilt reads its @ComponentTreeDeps annotation when assembling components.
 */
package com.torritro.dixmax.android;

import dagger.hilt.internal.componenttreedeps.ComponentTreeDeps;

@ComponentTreeDeps
public final class DixMaxApp_ComponentTreeDeps {
}
