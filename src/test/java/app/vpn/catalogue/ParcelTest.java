package app.vpn.catalogue;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Parcel;
import android.os.Parcelable;

import com.cyvano.vpn.db.sqlite.models.AutoValue_PopJoin;
import com.cyvano.vpn.models.AutoValue_Pop;
import com.cyvano.vpn.models.AutoValue_Protocol;
import com.cyvano.vpn.models.AutoValue_Server;
import com.cyvano.vpn.models.Ping;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ParcelTest {

    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        return creator.createFromParcel(parcel);
    }

    @Test
    public void catalogueModelsSurviveAParcel() {
        AutoValue_Pop pop = new AutoValue_Pop("us-nyc", "New York", "United States", "US", 40.71, -74.01);
        assertEquals(pop, roundTrip(pop, AutoValue_Pop.CREATOR));
        AutoValue_Server server = new AutoValue_Server("us-nyc-01", "us-nyc", "203.0.113.11", true, 1700000000L, false);
        assertEquals(server, roundTrip(server, AutoValue_Server.CREATOR));
        AutoValue_Protocol protocol = new AutoValue_Protocol(4, "ikev2", "", 500, "UDP", true, "word", "ikev2.vpn.example", null);
        assertEquals(protocol, roundTrip(protocol, AutoValue_Protocol.CREATOR));
        AutoValue_PopJoin join = new AutoValue_PopJoin(pop, Ping.newBuilder().setName("us-nyc").setPing(12).build(), 2);
        assertEquals(join, roundTrip(join, AutoValue_PopJoin.CREATOR));
    }
}
