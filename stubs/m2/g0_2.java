package m2;

import android.os.RemoteException;

import n3.mx;

/**
 * Stand-in for the ad SDK's native ad loader builder.
 */
public class g0_2 {
    public final d3_2 source = new d3_2();

    public g0_2(String adUnitId) {
        source.adUnitId = adUnitId;
    }

    public void J3(mx listener) throws RemoteException {
        source.listener = listener;
    }

    public c3_2 b() throws RemoteException {
        return new c3_2(source);
    }
}
