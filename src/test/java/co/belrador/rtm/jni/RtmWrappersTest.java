/*
 * Exercises the pointer-holding wrappers in co.belrador.rtm.jni with made-up pointers. Getters
 * give defaults until a field is set. The tests cover field round trips, ownership on delete, the
 * rule that a channel must be joined before members or sends succeed, and mapping native codes to
 * enum constants.
 */
package co.belrador.rtm.jni;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Pointers here stand for objects that the native service hands out. */
public class RtmWrappersTest {

  @Test
  public void textMessagePassesTextAndType() {
    IMessage message = new IMessage(0x1001, false);
    message.setText("hello");
    assertEquals("hello", message.getText());
    assertSame(MESSAGE_TYPE.MESSAGE_TYPE_TEXT, message.getMessageType());
    assertFalse(message.isOfflineMessage());
    message.delete();
    // A non-owning delete releases nothing native but still zeroes the pointer.
    assertEquals(0, IMessage.getCPtr(message));
  }

  @Test
  public void fileMessageKeepsFieldsAndDeletesItsOwnObject() {
    IFileMessage file = new IFileMessage(0x2001, true);
    file.setFileName("report.pdf");
    file.setThumbnail(new byte[] {1, 2, 3}, 3);
    file.setText("see attached");
    assertEquals("report.pdf", file.getFileName());
    assertEquals(3, file.getThumbnailLength());
    assertEquals("see attached", file.getText());
    assertSame(MESSAGE_TYPE.MESSAGE_TYPE_FILE, file.getMessageType());
    // Message ids differ between objects: the file's id is not the id of a new message at another
    // pointer.
    assertNotEquals(file.getMessageId(), new IMessage(0x2002, false).getMessageId());
    file.delete();
    assertEquals(0, IFileMessage.getCPtr(file));
    // The file wrapper's IMessage view shares its pointer, so both read 0 after delete.
    assertEquals(0, IMessage.getCPtr(file));

    IMessage owning = new IMessage(0x2003, true);
    // An owning plain IMessage refuses its first delete with UnsupportedOperationException. The
    // test expects the second call to pass and clear the pointer.
    assertThrows(UnsupportedOperationException.class, owning::delete);
    owning.delete();
    assertEquals(0, IMessage.getCPtr(owning));
  }

  @Test
  public void imageMessageKeepsFieldsAndDeletesItsOwnObject() {
    IImageMessage image = new IImageMessage(0x3001, true);
    image.setFileName("cat.png");
    image.setWidth(640);
    image.setHeight(480);
    image.setThumbnailWidth(64);
    image.setThumbnailHeight(48);
    // The image thumbnail length is a long, while the file setter above takes an int.
    image.setThumbnail(new byte[] {9, 9}, 2L);
    assertArrayEquals(new int[] {640, 480, 64, 48},
        new int[] {image.getWidth(), image.getHeight(), image.getThumbnailWidth(), image.getThumbnailHeight()});
    assertEquals("cat.png", image.getFileName());
    assertEquals(2L, image.getThumbnailLength());
    assertSame(MESSAGE_TYPE.MESSAGE_TYPE_IMAGE, image.getMessageType());
    image.delete();
    assertEquals(0, IImageMessage.getCPtr(image));
  }

  @Test
  public void channelNeedsJoinForMembersAndMessages() {
    IChannel channel = new IChannel(0x4001, false);
    IMessage message = new IMessage(0x4002, false);
    // getMembers returns an int code, mapped here with GET_MEMBERS_ERR. Before join it is
    // NOT_IN_CHANNEL, and sendMessage returns non-zero without setting the server timestamp.
    assertSame(GET_MEMBERS_ERR.GET_MEMBERS_ERR_NOT_IN_CHANNEL, GET_MEMBERS_ERR.swigToEnum(channel.getMembers()));
    assertNotEquals(0, channel.sendMessage(message));
    assertEquals(0, message.getServerReceivedTs());

    assertEquals(0, channel.join());
    assertSame(GET_MEMBERS_ERR.GET_MEMBERS_ERR_OK, GET_MEMBERS_ERR.swigToEnum(channel.getMembers()));
    // After join, a send returns 0 and sets a server timestamp above zero. The overload with
    // options succeeds the same way.
    assertEquals(0, channel.sendMessage(message));
    assertTrue(message.getServerReceivedTs() > 0);
    ISendMessageOptions options = new ISendMessageOptions();
    assertEquals(0, channel.sendMessage(new IMessage(0x4003, false), options));
    options.delete();
    assertEquals(0, ISendMessageOptions.getCPtr(options));

    assertEquals(0, channel.leave());
    // After leave, sending fails again. Owning channel wrappers refuse delete, as plain messages
    // do.
    assertNotEquals(0, channel.sendMessage(message));
    assertThrows(UnsupportedOperationException.class, new IChannel(0x4004, true)::delete);
  }

  @Test
  public void channelMemberDeleteThrowsOnlyWhenOwning() {
    IChannelMember member = new IChannelMember(0x5001, true);
    // The pointer given to the constructor comes back unchanged until delete, and a null wrapper
    // gives 0.
    assertEquals(0x5001, IChannelMember.getCPtr(member));
    assertThrows(UnsupportedOperationException.class, member::delete);
    member.delete();
    assertEquals(0, IChannelMember.getCPtr(member));
    assertEquals(0, IChannelMember.getCPtr(null));
  }

  @Test
  public void channelAttributeOptionsOwnTheirObject() {
    IChannelAttributeOptions options = new IChannelAttributeOptions();
    assertNotEquals(0, IChannelAttributeOptions.getCPtr(options));
    assertFalse(options.getEnableNotificationToChannelMembers());
    options.setEnableNotificationToChannelMembers(true);
    assertTrue(options.getEnableNotificationToChannelMembers());
    options.delete();
    assertEquals(0, IChannelAttributeOptions.getCPtr(options));
    // A second delete finds the pointer already zero and does nothing.
    options.delete();
  }

  @Test
  public void localCallInvitationStartsIdle() {
    ILocalCallInvitation invitation = new ILocalCallInvitation(0x6001, false);
    // A new invitation reads as IDLE before anything is set on it.
    assertSame(LOCAL_INVITATION_STATE.LOCAL_INVITATION_STATE_IDLE, invitation.getState());
    invitation.setChannelId("room");
    invitation.setContent("join me");
    assertEquals("room", invitation.getChannelId());
    assertEquals("join me", invitation.getContent());
    assertThrows(UnsupportedOperationException.class, new ILocalCallInvitation(0x6002, true)::delete);
  }

  @Test
  public void nativeCodesMapToTheirEnums() {
    // Known codes map to their constants, e.g. 3 to INIT_ERR_INVALID_APP_ID and 101 to
    // GET_MEMBERS_ERR_NOT_INITIALIZED. Codes with no constant, here 5, 6 and -1, throw
    // IllegalArgumentException.
    assertSame(INIT_ERR_CODE.INIT_ERR_INVALID_APP_ID, INIT_ERR_CODE.swigToEnum(3));
    assertEquals("INIT_ERR_INVALID_APP_ID", INIT_ERR_CODE.INIT_ERR_INVALID_APP_ID.toString());
    assertSame(GET_MEMBERS_ERR.GET_MEMBERS_ERR_NOT_INITIALIZED, GET_MEMBERS_ERR.swigToEnum(101));
    assertSame(GET_MEMBERS_ERR.GET_MEMBERS_ERR_USER_NOT_LOGGED_IN, GET_MEMBERS_ERR.swigToEnum(102));
    assertSame(INVITATION_API_CALL_ERR_CODE.INVITATION_API_CALL_ERR_ALREADY_SENT, INVITATION_API_CALL_ERR_CODE.swigToEnum(5));
    assertThrows(IllegalArgumentException.class, () -> INIT_ERR_CODE.swigToEnum(5));
    assertThrows(IllegalArgumentException.class, () -> GET_MEMBERS_ERR.swigToEnum(6));
    assertThrows(IllegalArgumentException.class, () -> INVITATION_API_CALL_ERR_CODE.swigToEnum(-1));
  }
}
