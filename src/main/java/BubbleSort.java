/*
 * Sorts an int array in place by swapping adjacent out-of-order pairs. Unless mode is 1, it prints
 * the whole array through Messen after every swap, so setGUI must be called first in that case.
 */
import java.util.Random;

public class BubbleSort {
	private Messen messen;
	private int[] reihung;
	
	private int mode=0;
	
	public BubbleSort(){
		
	}
	public BubbleSort(int[] pReihung){
		this.reihung=pReihung;		
	}
	public void setMode(int pMode){
		this.mode=pMode;
	}
	public int getMode(){
		return this.mode;
	}
	public void setArray(int[] pReihung){
		this.reihung=pReihung;
	}
	public int[] getArray(){
		return this.reihung;
	}
	public void genArray(int length){
		Random r=new Random();
		reihung=new int[length];
		for(int i=0;i<length;i++){
			// Values range from 0 to length-1; length 5 gives entries in 0..4.
			reihung[i]=r.nextInt(length);
		}
	}
	
	public void printArray(){		
		for(int i=0;i<reihung.length;i++){
			messen.print(reihung[i]+" ");
		}
		messen.println();
	}
	private void tausche(int a, int b){
		int tmp=reihung[a];
		reihung[a]=reihung[b];
		reihung[b]=tmp;		
	}
	public void sort(){		
		// Each of the length passes carries the largest remaining value to the end, e.g. [3,1,2]
		// becomes [1,2,3] after two swaps.
		for(int d=0;d<this.reihung.length;d++){		
			for(int i=0;i<this.reihung.length-1;i++){			
				if(reihung[i]>reihung[i+1]){
					tausche(i,i+1);					
					if(mode!=1){
						printArray();
					}						
				}
			}			
		}
	}
	public void setGUI(Messen pMessen){
		this.messen=pMessen;
	}
}
