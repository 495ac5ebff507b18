/*
 * Tests a group chat opened from the group list: a typed text is sent and kept, a gallery photo is
 * cropped and sent, blank text is refused, and leaving the group removes it from the list.
 * openChat taps the first group and waits for its messages; messages and message read the chat
 * list through its wrapped adapter. The photo test feeds the pick result by hand, registering the
 * photo bytes with the content resolver before returning the pick result.
 */
package zj.health.zyyy.doctor.activitys.contact.group;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;

import zj.health.zyyy.doctor.Backend;
import zj.health.zyyy.doctor.R;
import zj.health.zyyy.doctor.activitys.news.model.InstantMessagingModel;
import zj.health.zyyy.doctor.ui.HeaderFooterListAdapter;

@RunWith(RobolectricTestRunner.class)
public class GroupMessageActivityTest {

    @Rule
    public Backend backend = new Backend();

    /** Taps the first group of the group list and waits for its messages. */
    static GroupMessageActivity openChat(ActivityController<GroupListActivity> groups, int expected) {
        // Tapping row 0 opens the group list's only group; the chat is built from the intent that
        // tap started.
        Shadows.shadowOf((ListView) groups.get().findViewById(R.id.listview)).performItemClick(0);
        GroupMessageActivity chat = Robolectric.buildActivity(GroupMessageActivity.class,
                Shadows.shadowOf(groups.get()).getNextStartedActivity()).setup().get();
        Backend.await(() -> messages(chat) == expected);
        return chat;
    }

    static int messages(GroupMessageActivity chat) {
        ListView list = chat.findViewById(R.id.listview);
        // Unlike the group list's count, this gives 0 rather than -1 while no adapter is set, so
        // waiting for 0 would pass before any reply.
        return list.getAdapter() == null ? 0 : ((HeaderFooterListAdapter) list.getAdapter()).getWrappedAdapter().getCount();
    }

    static InstantMessagingModel message(GroupMessageActivity chat, int position) {
        ListView list = chat.findViewById(R.id.listview);
        // Positions go to the wrapped adapter, so 0 is the first message whatever rows the wrapper
        // adds around it.
        return (InstantMessagingModel) ((HeaderFooterListAdapter) list.getAdapter()).getWrappedAdapter().getItem(position);
    }

    @Test
    public void aTextSentToTheGroupJoinsItsMessages() {
        ActivityController<GroupListActivity> groups = GroupListActivityTest.openGroups(1);
        GroupMessageActivity chat = openChat(groups, 2);
        // The chat opens with 2 messages; this checks that the first one is the expected text.
        assertEquals("明早8点在示教室讨论3床病例", message(chat, 0).content);

        ((EditText) chat.findViewById(R.id.input)).setText("影像已上传");
        chat.findViewById(R.id.send).performClick();
        Backend.await(() -> messages(chat) == 3);
        assertEquals("影像已上传", message(chat, 2).content);
        // After sending, the input box is emptied.
        assertEquals("", ((EditText) chat.findViewById(R.id.input)).getText().toString());

        // Opening the chat a second time from the same list still shows 3 messages with the new
        // one last, so the sent text was kept, not only drawn on screen.
        GroupMessageActivity reopened = openChat(groups, 3);
        assertEquals("影像已上传", message(reopened, 2).content);
    }

    @Test
    public void aPhotoPickedFromTheGalleryIsCroppedAndSent() throws Exception {
        GroupMessageActivity chat = openChat(GroupListActivityTest.openGroups(1), 2);
        chat.findViewById(R.id.add_tool).performClick();
        // The picture item starts a pick intent; its intent is kept so the result can be matched
        // to it below.
        chat.findViewById(R.id.send_picture).performClick();
        Intent gallery = Shadows.shadowOf(chat).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // the gallery app hands over one of its photos as a content Uri
        Uri photo = Uri.parse("content://media/external/images/media/7");
        // The resolver returns these bytes for the Uri; the photo is 1200 by 900.
        Shadows.shadowOf(chat.getContentResolver()).registerInputStream(photo, new ByteArrayInputStream(Backend.photo(1200, 900)));
        // receiveResult delivers the pick as if the gallery returned RESULT_OK with the photo Uri
        // as data.
        Shadows.shadowOf(chat).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(photo));
        Backend.crop(chat);
        Backend.await(() -> messages(chat) == 3);
        // The 1200 by 900 photo arrives as a 600 by 600 image, so it was cropped square and scaled
        // before sending.
        assertEquals("600x600", Backend.imageSize(message(chat, 2).content));
    }

    @Test
    public void blankTextIsNotSent() {
        GroupMessageActivity chat = openChat(GroupListActivityTest.openGroups(1), 2);
        ((EditText) chat.findViewById(R.id.input)).setText("   ");
        chat.findViewById(R.id.send).performClick();
        assertEquals(chat.getString(R.string.check_default), ShadowToast.getTextOfLatestToast());
        // A fresh group list and chat are built, and they still show only the 2 original messages,
        // so nothing was sent.
        GroupMessageActivity reopened = openChat(GroupListActivityTest.openGroups(1), 2);
        assertEquals(2, messages(reopened));
    }

    @Test
    public void leavingAGroupTakesItOffMyGroupList() {
        ActivityController<GroupListActivity> groups = GroupListActivityTest.openGroups(1);
        GroupMessageActivity chat = openChat(groups, 2);
        chat.findViewById(R.id.options).performClick();
        // The deleteUser menu item leaves the group and then starts the group list again.
        chat.findViewById(R.id.deleteUser).performClick();

        Backend.await(() -> Shadows.shadowOf(chat).peekNextStartedActivity() != null);
        Intent back = Shadows.shadowOf(chat).getNextStartedActivity();
        assertEquals(GroupListActivity.class.getName(), back.getComponent().getClassName());
        groups.newIntent(back);
        // No wait is needed here: the adapter already exists, so the count drops to 0 straight
        // after the new intent is handled.
        assertEquals(0, GroupListActivityTest.count(groups.get()));
        // A fresh screen from the home tab also shows 0 groups, so the leave was not only local.
        GroupListActivityTest.openGroups(0);
    }
}
