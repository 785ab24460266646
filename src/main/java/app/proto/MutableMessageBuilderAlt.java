/*
 * Final subclass with no state of its own; its constructor hands parentbuilder unchanged to the
 * superclass.
 */
package app.proto;

import com.google.protobuf.i2_2;
import com.google.protobuf.r1_2;
import com.google.protobuf.x1_2;

public final class MutableMessageBuilderAlt
extends r1_2
implements i2_2{public MutableMessageBuilderAlt(x1_2 parentbuilder){super(parentbuilder);}}
