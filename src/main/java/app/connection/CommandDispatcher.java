/*
 * Routes received packets to callbacks by group, command and type. dispatchPacket chooses the type
 * and command to use, and dispatchGroup then picks a command table by group. Each table either
 * calls a LongSparseChunkCopier through invokeHandler, which maps the type to one of seven
 * callbacks, or runs a Finisher whatever the type. For SMOOTH4 standard packets, lastType and
 * lastCommand carry state between calls, and a type-2 packet replays them. Handler and finisher
 * fields left null are skipped.
 */
package app.connection;

import com.dorratec.protocol.constants.Model;

import callback.Finisher;
import callback.LongSparseChunkCopier;
import packet.AvatarPicker;

public final class CommandDispatcher {
  /**
   * These fields stay null until assigned from outside, and several are reached from more than one
   * table; for example, handlerF is used by slot commands 6 and 12, group-two command 10 and
   * group-three command 7.
   */
  public LongSparseChunkCopier handlerA;
  public LongSparseChunkCopier handlerB;
  public LongSparseChunkCopier handlerC;
  public LongSparseChunkCopier handlerD;
  public LongSparseChunkCopier handlerE;
  public LongSparseChunkCopier handlerF;
  public LongSparseChunkCopier handlerG;
  public LongSparseChunkCopier handlerH;
  public Finisher finisherI;
  public Finisher finisherJ;
  public LongSparseChunkCopier handlerK;
  public LongSparseChunkCopier handlerL;
  public LongSparseChunkCopier handlerM;
  public LongSparseChunkCopier handlerN;
  public LongSparseChunkCopier handlerO;
  public LongSparseChunkCopier handlerP;
  public LongSparseChunkCopier handlerQ;
  public Finisher finisherR;
  public Finisher finisherS;
  public Finisher finisherT;
  public Finisher finisherU;
  public Finisher finisherV;
  public Finisher finisherW;
  
  /**
   * Written only by dispatchPacket, for SMOOTH4 standard packets whose type is not 2. Both start
   * at 0, so a type-2 packet that arrives first dispatches type 0 with command 0, which reaches no
   * callback in any table.
   */
  public int lastType;
  public int lastCommand;
  
  /**
   * lastType and lastCommand belong to each instance, so a type-2 replay only sees packets that
   * went through the same instance.
   */
  public final static CommandDispatcher INSTANCE = new CommandDispatcher();
  
  public void dispatchPacket(final Model model, final AvatarPicker recvPacket) {
    // Commands 11 to 14 skip this branch and are dispatched with their own type and command.
    if (model == Model.SMOOTH4 && isStandardCommand(recvPacket)) {
      // type 2 is dispatched with the last stored type and command
      if (2 == recvPacket.type) {
        dispatchGroup(recvPacket.group, lastType, lastCommand);
      } else {
        // Types other than 1 and 2 are stored but not dispatched. For example, type 3 with command
        // 5 is only remembered; a following type-2 packet in group 4 then becomes dispatchGroup(4,
        // 3, 5), which calls handlerG.onWrite().
        lastType = recvPacket.type;
        lastCommand = recvPacket.command;
        if (recvPacket.type == 1) {
          dispatchGroup(recvPacket.group, 1, recvPacket.command);
        }
      }
    } else {
      dispatchGroup(recvPacket.group, recvPacket.type, recvPacket.command);
    }
  }
  
  /**
   * Groups 1 and 3 reach empty methods and do nothing. Groups 2 and 4 use their own tables, and
   * any other group, including 0, goes to dispatchSlot.
   */
  public final void dispatchGroup(final int group, final int type, final int command) {
    switch (group) {
      case 1:
        reservedOne(type, command);
        break;
      case 2:
        dispatchGroupTwo(type, command);
        break;
      case 3:
        reservedTwo(type, command);
        break;
      case 4:
        dispatchGroupThree(type, command);
        break;
      default:
        dispatchSlot(type, command);
        break;
    }
  }
  
  public final void reservedOne(final int type, final int command) {
  }
  
  public final void reservedTwo(final int type, final int command) {
  }
  
  /**
   * Types outside 1 to 7 call nothing.
   */
  public final void invokeHandler(final int type, final LongSparseChunkCopier handler) {
    if (handler == null) {
      return;
    }
    switch (type) {
      case 1:
        handler.onRead();
        break;
      case 2:
        handler.onUpdate();
        break;
      case 3:
        handler.onWrite();
        break;
      case 4:
        handler.onSaveWithoutUpdate();
        break;
      case 5:
        handler.onAlert();
        break;
      case 6:
        handler.onReport();
        break;
      case 7:
        handler.onFailed();
        break;
      default:
        break;
    }
  }
  
  /**
   * A finisher takes no type, so a matching command runs finish() even for types that
   * invokeHandler would ignore.
   */
  public final void finish(final Finisher finisher) {
    if (finisher == null) {
      return;
    }
    finisher.finish();
  }

  /**
   * Commands without a case, such as 0, 14 or 16, are ignored. Commands 9 and 10 run finishers,
   * and the others call handlers.
   */
  public final void dispatchSlot(final int type, final int command) {
    switch (command) {
      case 1:
        invokeHandler(type, handlerA);
        break;
      case 2:
        invokeHandler(type, handlerB);
        break;
      case 3:
        invokeHandler(type, handlerC);
        break;
      case 4:
        invokeHandler(type, handlerD);
        break;
      case 5:
        invokeHandler(type, handlerE);
        break;
      case 6:
        invokeHandler(type, handlerF);
        break;
      case 7:
        invokeHandler(type, handlerG);
        break;
      case 8:
        invokeHandler(type, handlerH);
        break;
      case 9:
        finish(finisherI);
        break;
      case 10:
        finish(finisherJ);
        break;
      case 11:
        invokeHandler(type, handlerK);
        break;
      case 12:
        invokeHandler(type, handlerF);
        break;
      case 13:
        invokeHandler(type, handlerL);
        break;
      case 15:
        invokeHandler(type, handlerQ);
        break;
      default:
        break;
    }
  }
  
  /**
   * Command 9 has no case and is ignored, as are values outside 0 to 14. Commands 11 to 14 run
   * finishers.
   */
  public final void dispatchGroupTwo(final int type, final int command) {
    switch (command) {
      case 0:
        invokeHandler(type, handlerM);
        break;
      case 1:
        invokeHandler(type, handlerN);
        break;
      case 2:
        invokeHandler(type, handlerA);
        break;
      case 3:
        invokeHandler(type, handlerB);
        break;
      case 4:
        invokeHandler(type, handlerD);
        break;
      case 5:
        invokeHandler(type, handlerE);
        break;
      case 6:
        invokeHandler(type, handlerO);
        break;
      case 7:
        invokeHandler(type, handlerP);
        break;
      case 8:
        invokeHandler(type, handlerL);
        break;
      case 10:
        invokeHandler(type, handlerF);
        break;
      case 11:
        finish(finisherR);
        break;
      case 12:
        finish(finisherS);
        break;
      case 13:
        finish(finisherT);
        break;
      case 14:
        finish(finisherU);
        break;
      default:
        break;
    }
  }
  
  /**
   * Commands 0 to 7 call handlers, 8 to 13 run finishers, and anything else is ignored.
   */
  public final void dispatchGroupThree(final int type, final int command) {
    switch (command) {
      case 0:
        invokeHandler(type, handlerM);
        break;
      case 1:
        invokeHandler(type, handlerA);
        break;
      case 2:
        invokeHandler(type, handlerB);
        break;
      case 3:
        invokeHandler(type, handlerD);
        break;
      case 4:
        invokeHandler(type, handlerE);
        break;
      case 5:
        invokeHandler(type, handlerG);
        break;
      case 6:
        invokeHandler(type, handlerH);
        break;
      case 7:
        invokeHandler(type, handlerF);
        break;
      case 8:
        finish(finisherR);
        break;
      case 9:
        finish(finisherS);
        break;
      case 10:
        finish(finisherT);
        break;
      case 11:
        finish(finisherU);
        break;
      case 12:
        finish(finisherV);
        break;
      case 13:
        finish(finisherW);
        break;
      default:
        break;
    }
  }

  /**
   * Only the command field is checked; a null packet throws NullPointerException.
   */
  public final boolean isStandardCommand(final AvatarPicker recvPacket) {
    switch (recvPacket.command) {
      case 11:
      case 12:
      case 13:
      case 14:
        return false;
      default:
        return true;
    }
  }
}
