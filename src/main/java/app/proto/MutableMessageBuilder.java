/*
 * Final builder subclass whose only constructor passes the parent builder straight to its
 * superclass.
 */
package app.proto;

import com.google.protobuf.i2_2;
import com.google.protobuf.r1_2;
import com.google.protobuf.x1_2;

public final class MutableMessageBuilder
extends r1_2
implements i2_2{public MutableMessageBuilder(x1_2 parentbuilder){super(parentbuilder);}}
