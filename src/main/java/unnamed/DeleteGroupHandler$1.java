package unnamed;

import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;

import kotlin.jvm.internal.Reflection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

    @Metadata(mv = {1, 1, 13}, d1 = "\0\u0014\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\u0010\0\u001a\u00020\u00012\u0015\u0010\u0002\u001a\u00110\u0003\u00a2\u0006\f\b\u0004\u0012\b\b\u0005\u0012\u0004\b\b(\u0006\u00a2\u0006\u0002\b\u0007", d2 = {"<anonymous>", "",
            "p1", "Lcom/elrefen/chat/conversation/Conversation;", "Lkotlin/ParameterName;", "name", "conversation",
            "invoke"})
    public final class DeleteGroupHandler$1 extends FunctionReference implements Function1 {
        public DeleteGroupHandler$1(DeleteGroupHandler deleteGroupHandler) {
            super(1, deleteGroupHandler);
        }

        @Override
        public final KDeclarationContainer getOwner() {
            return Reflection.getOrCreateKotlinClass(DeleteGroupHandler.class);
        }

        @Override
        public final String getSignature() {
            return "onConversationDeleted(Lcom/elrefen/chat/conversation/Conversation;)V";
        }

        @Override
        public final String getName() {
            return "onConversationDeleted";
        }

        @Override
        public final Object invoke(Object obj) {
            Conversation conversation = (Conversation) obj;
            Intrinsics.checkParameterIsNotNull(conversation, "p1");
            DeleteGroupHandler.onConversationDeleted((DeleteGroupHandler) receiver, conversation);
            return Unit.INSTANCE;
        }
    }
