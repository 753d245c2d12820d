package com.obledor.android.core.features.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obledor.android.core.CoreTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Screens keep their loading indicator up while BaseModel still holds a request of their task id;
 * the id is the key's prefix before ten padded digits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class)
public class PendingTaskKeysTest {

    @Test
    public void keyIsTheTaskIdFollowedByTenDigits() {
        // The task id, then the request id left-padded to ten digits: "7" + "0000000123".
        assertEquals("70000000123", BaseModel.buildTaskKey(7, 123));
        // Integer.MAX_VALUE already has ten digits, so it gets no padding: "12" + "2147483647".
        assertEquals("122147483647", BaseModel.buildTaskKey(12, Integer.MAX_VALUE));
    }

    @Test
    public void aTaskIsPendingUntilItsRequestIsRemovedAndOtherIdsNeverMatch() {
        BaseModel<Object> model = new BaseModel<>();
        Integer id = model.addTaskToPendingHash(7, new Object());
        model.pendingTaskId = id;

        assertTrue(BaseModel.existPendingTasks(7));
        // 70 and 700 share the leading digit but are other tasks
        assertFalse(BaseModel.existPendingTasks(70));
        // A null task id is never pending.
        assertFalse(BaseModel.existPendingTasks(null));

        // Removal takes the full key, rebuilt from the task id and the id addTaskToPendingHash
        // returned.
        model.removeTaskOfPendingHash(BaseModel.buildTaskKey(7, id));
        assertFalse(BaseModel.existPendingTasks(7));
    }
}
