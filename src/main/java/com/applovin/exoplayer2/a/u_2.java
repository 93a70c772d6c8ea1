/*
 * Holds three values and forwards them to one of two static handlers. invoke passes them with the
 * listener to a_2.F, and onClick passes them with the clicked group and item to the debugger UI's
 * c_2.a. Each path casts the fields to different types, so an instance works only through the
 * interface it was built for.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.v_2;
import com.applovin.impl.mediation.debugger.ui.d.d_2;

public final class u_2 implements com.applovin.exoplayer2.l.p_2.a_2, d_2.a_2 {
   public final Object c;
   public final Object d;
   public final Object e;

   public u_2(Object first, Object second, Object third) {
      this.c = first;
      this.d = second;
      this.e = third;
   }

   @Override
   public final void invoke(Object listener) {
      a_2.F((b_2.a_2)this.c, (v_2)this.d, (h_2)this.e, (b_2)listener);
   }

   @Override
   public final void onClick(com.applovin.impl.mediation.debugger.ui.d.a_2 group,
         com.applovin.impl.mediation.debugger.ui.d.c_2 item) {
      com.applovin.impl.mediation.debugger.ui.a.c_2.a((com.applovin.impl.mediation.debugger.ui.a.c_2)this.c,
            (com.applovin.impl.sdk.o_2)this.d, (com.applovin.impl.mediation.debugger.b.a.a_2)this.e, group, item);
   }
}
