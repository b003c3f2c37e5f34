// Stand-in for androidx.hilt:hilt-work (not served by the registry): the annotation that marks a
// worker built through its assisted factory. No annotation processor reads it here.
package androidx.hilt.work;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.CLASS)
public @interface HiltWorker {}
